/*
 * Gson model of one text style: name, tag, a SupportedFont family and three PixelSize measures.
 */
package co.zenlara.android.sdk.internal.design.model.typography

import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import co.zenlara.android.sdk.internal.design.serializer.SupportedFont
import com.google.gson.annotations.SerializedName

/**
 * Keys match the property names, so JSON must use these exact camelCase spellings.
 */
data class FontVariant(
    @SerializedName("name") val name: String,
    @SerializedName("fontFamily") val fontFamily: SupportedFont,
    @SerializedName("fontSize") val fontSize: PixelSize,
    @SerializedName("lineHeight") val lineHeight: PixelSize,
    @SerializedName("letterSpacing") val letterSpacing: PixelSize,
    @SerializedName("tag") val tag: String,
)
