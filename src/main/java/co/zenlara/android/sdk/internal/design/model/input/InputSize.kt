/*
 * Holds the sizing of a text input as read from JSON: font variants for hint, label, placeholder
 * and entered value, plus padding, spacing and icon size; Inputs keeps these by name and returns
 * the "default" one.
 */
package co.zenlara.android.sdk.internal.design.model.input

import co.zenlara.android.sdk.internal.design.model.measures.Padding
import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so two instances with equal values compare unequal; the JSON key
 * "valueFontVariant" fills contentFontVariant.
 */
class InputSize(
    @SerializedName("hintFontVariant")
    val hintFontVariant: FontVariant,
    @SerializedName("labelFontVariant")
    val labelFontVariant: FontVariant,
    @SerializedName("padding")
    val padding: Padding,
    @SerializedName("placeholderFontVariant")
    val placeholderFontVariant: FontVariant,
    @SerializedName("valueFontVariant")
    val contentFontVariant: FontVariant,
    @SerializedName("labelSpacing")
    val labelSpacing: PixelSize,
    @SerializedName("hintSpacing")
    val hintSpacing: PixelSize,
    @SerializedName("iconSize")
    val iconSize: PixelSize,
)
