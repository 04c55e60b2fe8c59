/*
 * Circular border radius whose base value is this percentage, passed through unchanged.
 */
package co.zenlara.android.sdk.internal.design.model.border

data class BorderCircle(
    val percentage: Int,
) : BorderRadius(percentage)
