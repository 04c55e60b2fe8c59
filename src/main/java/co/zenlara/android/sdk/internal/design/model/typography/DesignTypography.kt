/*
 * Describes a typography set as read by Gson: a JSON object whose fifteen keys, display1 through
 * caption2, each hold one FontVariant.
 */
package co.zenlara.android.sdk.internal.design.model.typography

import com.google.gson.annotations.SerializedName

/**
 * Each serialized key equals the lowercase name of one TypographyStyle constant, so style() on
 * HEADING2 yields "heading2", the key of the heading2 field; renaming a key breaks that match.
 */
@Deprecated("Kept temporarily in case it is required later")
data class DesignTypography(
    @SerializedName("display1") val display1: FontVariant,
    @SerializedName("display2") val display2: FontVariant,
    @SerializedName("display3") val display3: FontVariant,
    @SerializedName("heading1") val heading1: FontVariant,
    @SerializedName("heading2") val heading2: FontVariant,
    @SerializedName("heading3") val heading3: FontVariant,
    @SerializedName("snippet") val snippet: FontVariant,
    @SerializedName("body1") val body1: FontVariant,
    @SerializedName("body2") val body2: FontVariant,
    @SerializedName("body3") val body3: FontVariant,
    @SerializedName("label1") val label1: FontVariant,
    @SerializedName("label2") val label2: FontVariant,
    @SerializedName("label3") val label3: FontVariant,
    @SerializedName("caption1") val caption1: FontVariant,
    @SerializedName("caption2") val caption2: FontVariant
)
