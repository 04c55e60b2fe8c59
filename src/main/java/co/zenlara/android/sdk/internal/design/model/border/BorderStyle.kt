/*
 * Border description holding a width, a style name and a packed color, defaulting to zero width,
 * solid and color 0.
 */
package co.zenlara.android.sdk.internal.design.model.border

import androidx.annotation.ColorInt

import co.zenlara.android.sdk.internal.design.model.styles.ColorCode

data class BorderStyle(
    val width: Int = 0,
    val style: String = "solid",
    @ColorInt val colorCode: Int = 0
) {
    /**
     * Set once from colorCode at construction; as a body property it is left out of equals,
     * hashCode and copy.
     */
    val color: ColorCode = ColorCode(colorCode)
}
