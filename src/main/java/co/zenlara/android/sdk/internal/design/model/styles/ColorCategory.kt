/*
 * Maps color names met while mapping design JSON to enum constants, each of which reads one Int
 * field from a Colors object. A caller first resolves a name with colorValueOf, which throws
 * JsonMappingException for any unknown name. It then calls getColorValue on the result with the
 * current Colors to get the Int held by the matching property's value. Supporting a new color
 * needs a new constant, its colorName string and a Colors property for its getter to read.
 */
package co.zenlara.android.sdk.internal.design.model.styles

import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.model.Colors

/**
 * colorName is the string colorValueOf matches exactly and case-sensitively; it differs in casing
 * from the constant's own name, so enum valueOf cannot resolve these strings (ACCENT_HOVER is
 * found only by "accentHover").
 */
enum class ColorCategory(val colorName: String) {
    /**
     * Each constant body reads the Colors property whose name equals its colorName, so ACCENT
     * returns colors.accent.value.
     */
    ACCENT("accent") {
        override fun getColorValue(colors: Colors): Int = colors.accent.value
    },
    ACCENT_HOVER("accentHover") {
        override fun getColorValue(colors: Colors): Int = colors.accentHover.value
    },
    ACCENT_ACTIVE("accentActive") {
        override fun getColorValue(colors: Colors): Int = colors.accentActive.value
    },
    ACCENT_DISABLED("accentDisabled") {
        override fun getColorValue(colors: Colors): Int = colors.accentDisabled.value
    },
    ON_ERROR_PRIMARY("onErrorPrimary") {
        override fun getColorValue(colors: Colors): Int = colors.onErrorPrimary.value
    },
    ERROR_PRIMARY("errorPrimary") {
        override fun getColorValue(colors: Colors): Int = colors.errorPrimary.value
    },
    ERROR_PRIMARY_ACTIVE("errorPrimaryActive") {
        override fun getColorValue(colors: Colors): Int = colors.errorPrimaryActive.value
    },
    ON_ERROR_DISABLED("onErrorDisabled") {
        override fun getColorValue(colors: Colors): Int = colors.onErrorDisabled.value
    },
    ON_ERROR_SECONDARY("onErrorSecondary") {
        override fun getColorValue(colors: Colors): Int = colors.onErrorSecondary.value
    },
    ON_SUCCESS_PRIMARY("onSuccessPrimary") {
        override fun getColorValue(colors: Colors): Int = colors.onSuccessPrimary.value
    },
    ON_WARNING_PRIMARY("onWarningPrimary") {
        override fun getColorValue(colors: Colors): Int = colors.onWarningPrimary.value
    },
    ON_BADGE_BLUE("onBadgeBlue") {
        override fun getColorValue(colors: Colors): Int = colors.onBadgeBlue.value
    },
    ON_BADGE_YELLOW("onBadgeYellow") {
        override fun getColorValue(colors: Colors): Int = colors.onBadgeYellow.value
    },
    ON_BADGE_RED("onBadgeRed") {
        override fun getColorValue(colors: Colors): Int = colors.onBadgeRed.value
    },
    ON_BADGE_GREEN("onBadgeGreen") {
        override fun getColorValue(colors: Colors): Int = colors.onBadgeGreen.value
    },
    ON_BADGE_GRAY("onBadgeGray") {
        override fun getColorValue(colors: Colors): Int = colors.onBadgeGray.value
    },
    ON_PRIMARY("onPrimary") {
        override fun getColorValue(colors: Colors): Int = colors.onPrimary.value
    },
    /**
     * PRIMARY and ON_PRIMARY read different properties although their names differ only by the
     * "on" prefix, so a mistyped key resolves to the other color and does not fail.
     */
    PRIMARY("primary") {
        override fun getColorValue(colors: Colors): Int = colors.primary.value
    },
    ON_PRIMARY_DISABLED("onPrimaryDisabled") {
        override fun getColorValue(colors: Colors): Int = colors.onPrimaryDisabled.value
    },
    ON_SECONDARY("onSecondary") {
        override fun getColorValue(colors: Colors): Int = colors.onSecondary.value
    },
    ON_SECONDARY_DISABLED("onSecondaryDisabled") {
        override fun getColorValue(colors: Colors): Int = colors.onSecondaryDisabled.value
    },
    ON_BACKGROUND_PRIMARY_DISABLED("onBackgroundPrimaryDisabled") {
        override fun getColorValue(colors: Colors): Int = colors.onBackgroundPrimaryDisabled.value
    },
    ON_BACKGROUND_SECONDARY_DISABLED("onBackgroundSecondaryDisabled") {
        override fun getColorValue(colors: Colors): Int = colors.onBackgroundSecondaryDisabled.value
    },
    ON_BACKGROUND("onBackground") {
        override fun getColorValue(colors: Colors): Int = colors.onBackground.value
    },
    ON_BACKGROUND_VARIANT1("onBackgroundVariant1") {
        override fun getColorValue(colors: Colors): Int = colors.onBackgroundVariant1.value
    },
    ON_BACKGROUND_VARIANT2("onBackgroundVariant2") {
        override fun getColorValue(colors: Colors): Int = colors.onBackgroundVariant2.value
    },
    ON_BACKGROUND_ERROR("onBackgroundError") {
        override fun getColorValue(colors: Colors): Int = colors.onBackgroundError.value
    },
    ON_BACKGROUND_WARNING("onBackgroundWarning") {
        override fun getColorValue(colors: Colors): Int = colors.onBackgroundWarning.value
    },
    ON_BACKGROUND_SUCCESS("onBackgroundSuccess") {
        override fun getColorValue(colors: Colors): Int = colors.onBackgroundSuccess.value
    },
    ON_SURFACE("onSurface") {
        override fun getColorValue(colors: Colors): Int = colors.onSurface.value
    },
    ON_SURFACE_DISABLED("onSurfaceDisabled") {
        override fun getColorValue(colors: Colors): Int = colors.onSurfaceDisabled.value
    },
    ON_SURFACE_ERROR("onSurfaceError") {
        override fun getColorValue(colors: Colors): Int = colors.onSurfaceError.value
    },
    ON_SURFACE_WARNING("onSurfaceWarning") {
        override fun getColorValue(colors: Colors): Int = colors.onSurfaceWarning.value
    },
    ON_SURFACE_SUCCESS("onSurfaceSuccess") {
        override fun getColorValue(colors: Colors): Int = colors.onSurfaceSuccess.value
    },
    ON_SURFACE_VARIANT1("onSurfaceVariant1") {
        override fun getColorValue(colors: Colors): Int = colors.onSurfaceVariant1.value
    },
    ON_SURFACE_VARIANT2("onSurfaceVariant2") {
        override fun getColorValue(colors: Colors): Int = colors.onSurfaceVariant2.value
    },
    SUCCESS_PRIMARY("successPrimary") {
        override fun getColorValue(colors: Colors): Int = colors.successPrimary.value
    },
    SURFACE_ACTIVE("surfaceActive") {
        override fun getColorValue(colors: Colors): Int = colors.surfaceActive.value
    },
    /**
     * The semicolon after this last constant closes the entry list so the abstract member and
     * companion can follow; new constants go before it.
     */
    SURFACE_HOVER("surfaceHover") {
        override fun getColorValue(colors: Colors): Int = colors.surfaceHover.value
    };

    /**
     * Being abstract, this forces every constant to supply its own getter; the Int is returned as
     * read from Colors, with no conversion here.
     */
    abstract fun getColorValue(colors: Colors): Int

    companion object {
        /**
         * Resolves a name by a linear scan in declaration order and returns the first exact match.
         * For example "onSurfaceError" yields ON_SURFACE_ERROR, while "ON_SURFACE_ERROR" matches
         * nothing and throws. If two constants shared a colorName, the earlier one would always
         * win.
         */
        fun colorValueOf(colorName: String): ColorCategory {
            // values() returns a fresh copy of the constants array, so each lookup makes one copy
            // plus at most one string comparison per constant.
            for (it in ColorCategory.values()) {
                if (it.colorName == colorName) {
                    return it
                }
            }
            // Reached only when no constant matches; the message carries the unmatched name, so an
            // unknown key in the input stops mapping and gets no default color.
            throw JsonMappingException("Unable to identify color by name $colorName")
        }
    }
}
