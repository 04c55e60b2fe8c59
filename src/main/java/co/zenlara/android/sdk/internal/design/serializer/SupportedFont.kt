/*
 * Lists the bundled fonts with their family and weight, and resolves a family name and FontWeight
 * to the matching entry and its font resource id.
 */
package co.zenlara.android.sdk.internal.design.serializer

import androidx.annotation.FontRes
import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException

enum class SupportedFont(
    @FontRes val androidFont: Int,
    val familyName: String,
    val weightName: FontWeight
) {
    INTER_BOLD(R.font.inter_bold, "Inter", FontWeight.BOLD),
    INTER_MEDIUM(R.font.inter_medium, "Inter", FontWeight.MEDIUM),
    INTER_REGULAR(R.font.inter_regular, "Inter", FontWeight.REGULAR),
    INTER_SEMI_BOLD(R.font.inter_semibold, "Inter", FontWeight.SEMI_BOLD),
    SOURCE_CODE_PRO_MEDIUM(R.font.sourcecodepro_medium, "Source Code Pro", FontWeight.MEDIUM),
    SOURCE_CODE_PRO_SEMI_BOLD(R.font.sourcecodepro_medium, "Source Code Pro", FontWeight.SEMI_BOLD);

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose family matches
         * ignoring case and whose weight is equal, so "inter" with BOLD gives INTER_BOLD. Pairs
         * not listed, such as Source Code Pro with REGULAR, throw.
         */
        fun findFontBy(familyName: String, weightName: FontWeight): SupportedFont {
            values().forEach { thisFont ->
                if (thisFont.familyName.equals(familyName, true) &&
                    thisFont.weightName == weightName
                ) {
                    return thisFont
                }
            }

            throw JsonMappingException("Unable to map $familyName $weightName to any existing font")
        }
    }
}
