/*
 * Describes a box shadow as horizontal and vertical offsets, blur and spread, each a PixelSize,
 * plus a color.
 */
package co.zenlara.android.sdk.internal.design.model.elevation

import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import co.zenlara.android.sdk.internal.design.model.styles.ColorCode

/**
 * If color is omitted, it defaults to ColorCode(0).
 */
@Deprecated(message = "Removed from design-system, keeping data structure in case it's reverted")
data class BoxShadowStyle(
    val hShadow: PixelSize,
    val vShadow: PixelSize,
    val blur: PixelSize,
    val spread: PixelSize,
    val color: ColorCode = ColorCode(0),
)
