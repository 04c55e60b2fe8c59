/*
 * Carries the same eight sizing values as InputSize, but as a data class, so equality, hashing and
 * copy go by value.
 */
package co.zenlara.android.sdk.internal.design.model.input

import co.zenlara.android.sdk.internal.design.model.measures.Padding
import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant

import com.google.gson.annotations.SerializedName

internal data class InputSizeStyle(
    @field:SerializedName("hintFontVariant")
    val hintFontVariant: FontVariant,
    @field:SerializedName("labelFontVariant")
    val labelFontVariant: FontVariant,
    @field:SerializedName("padding")
    val padding: Padding,
    @field:SerializedName("placeholderFontVariant")
    val placeholderFontVariant: FontVariant,
    @field:SerializedName("valueFontVariant")
    val valueFontVariant: FontVariant,
    @field:SerializedName("labelSpacing")
    val labelSpacing: PixelSize,
    @field:SerializedName("hintSpacing")
    val hintSpacing: PixelSize,
    @field:SerializedName("iconSize")
    val iconSize: PixelSize,
)
