/*
 * Holds the colors and border styles that Gson reads from JSON to style an input field in three
 * states: default, hover and active. Each state carries the same eight properties: arrow, hint,
 * label, placeholder and value font colors, plus background, border and outline. The hover and
 * active keys are the default keys with "Hover" or "Active" appended, so a new property needs
 * three matching fields.
 */
package co.zenlara.android.sdk.internal.design.model.input

import co.zenlara.android.sdk.internal.design.model.border.BorderStyle
import co.zenlara.android.sdk.internal.design.model.styles.ColorCode
import com.google.gson.annotations.SerializedName

data class InputVariantStyle(
    @SerializedName(value = "arrowFontColor")
    val arrowFontColor: ColorCode,

    @SerializedName(value = "background")
    val backgroundEnabled: ColorCode,

    @SerializedName(value = "border")
    val border: BorderStyle,

    @SerializedName(value = "hintFontColor")
    val hintFontColorDefault: ColorCode,

    @SerializedName(value = "labelFontColor")
    val labelFontColorDefault: ColorCode,

    @SerializedName(value = "outline")
    val outline: ColorCode,

    @SerializedName(value = "placeholderFontColor")
    val placeholderFontColorDefault: ColorCode,

    @SerializedName(value = "valueFontColor")
    val contentFontColorDefault: ColorCode,

    @SerializedName(value = "arrowFontColorHover")
    val arrowFontColorHover: ColorCode,

    @SerializedName(value = "backgroundHover")
    val backgroundHover: ColorCode,

    @SerializedName(value = "borderHover")
    val borderHover: BorderStyle,

    @SerializedName(value = "hintFontColorHover")
    val hintFontColorHover: ColorCode,

    @SerializedName(value = "labelFontColorHover")
    val labelFontColorHover: ColorCode,

    @SerializedName(value = "outlineHover")
    val outlineHover: ColorCode,

    @SerializedName(value = "placeholderFontColorHover")
    val placeholderFontColorHover: ColorCode,

    @SerializedName(value = "valueFontColorHover")
    val contentFontColorHover: ColorCode,

    @SerializedName(value = "arrowFontColorActive")
    val arrowFontColorActive: ColorCode,

    @SerializedName(value = "backgroundActive")
    val backgroundActive: ColorCode,

    @SerializedName(value = "borderActive")
    val borderActive: BorderStyle,

    @SerializedName(value = "hintFontColorActive")
    val hintFontColorActive: ColorCode,

    @SerializedName(value = "labelFontColorActive")
    val labelFontColorActive: ColorCode,

    @SerializedName(value = "outlineActive")
    val outlineActive: ColorCode,

    @SerializedName(value = "placeholderFontColorActive")
    val placeholderFontColorActive: ColorCode,

    @SerializedName(value = "valueFontColorActive")
    val contentFontColorActive: ColorCode,
)
