/*
 * Describes one button appearance as Gson reads it: background, border, font color and spinner
 * color for the enabled, hover and active states, plus an outline color.
 */
package co.zenlara.android.sdk.internal.design.model.button

import co.zenlara.android.sdk.internal.design.model.border.BorderStyle
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.styles.ColorCode
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the JSON keys, so the SerializedName values define the mapping.
 * Unsuffixed keys such as background fill the Enabled fields, and outlineColor fills outline.
 * Spinner colors are ColorCategory, and other colors are ColorCode.
 */
data class ButtonStyle(
    @SerializedName("background")
    val backgroundEnabled: ColorCode,
    @SerializedName("border")
    val borderEnabled: BorderStyle,
    @SerializedName("fontColor")
    val fontColorEnabled: ColorCode,
    @SerializedName("spinnerColor")
    val spinnerColorEnabled: ColorCategory,
    @SerializedName("backgroundHover")
    val backgroundHover: ColorCode,
    @SerializedName("borderHover")
    val borderHover: BorderStyle,
    @SerializedName("fontColorHover")
    val fontColorHover: ColorCode,
    @SerializedName("spinnerColorHover")
    val spinnerColorHover: ColorCategory,
    @SerializedName("backgroundActive")
    val backgroundActive: ColorCode,
    @SerializedName("borderActive")
    val borderActive: BorderStyle,
    @SerializedName("fontColorActive")
    val fontColorActive: ColorCode,
    @SerializedName("spinnerColorActive")
    val spinnerColorActive: ColorCategory,
    @SerializedName("outlineColor")
    val outline: ColorCode,
)
