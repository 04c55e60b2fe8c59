package co.zenlara.android.sdk.internal.design.model.typography

import java.util.Locale

enum class TypographyStyle {
    DISPLAY1,
    DISPLAY2,
    DISPLAY3,
    HEADING1,
    HEADING2,
    HEADING3,
    SNIPPET,
    BODY1,
    BODY2,
    BODY3,
    LABEL1,
    LABEL2,
    LABEL3,
    CAPTION1,
    CAPTION2;

    /**
     * Lowercases with the root locale, e.g. BODY1 gives "body1".
     */
    fun style() = name.lowercase(Locale.ROOT)
}
