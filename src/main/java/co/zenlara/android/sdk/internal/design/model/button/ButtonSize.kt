/*
 * Describes one button size as a corner radius, font variant, padding, icon size and height, each
 * filled by Gson from the matching JSON key.
 */
package co.zenlara.android.sdk.internal.design.model.button

import co.zenlara.android.sdk.internal.design.model.border.BorderRadius
import co.zenlara.android.sdk.internal.design.model.measures.Padding
import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant

import com.google.gson.annotations.SerializedName

data class ButtonSize(
    @SerializedName("borderRadius") val borderRadius: BorderRadius,
    @SerializedName("fontVariant") val fontVariant: FontVariant,
    @SerializedName("padding") val padding: Padding,
    @SerializedName("iconSize") val iconSize: PixelSize,
    @SerializedName("height") val height: PixelSize
)
