/*
 * Border radius built from a pixel corner size, using that size's value as the base value.
 */
package co.zenlara.android.sdk.internal.design.model.border

import co.zenlara.android.sdk.internal.design.model.measures.PixelSize

data class BorderRounded(
    val roundedCorner: PixelSize,
) : BorderRadius(roundedCorner.value)
