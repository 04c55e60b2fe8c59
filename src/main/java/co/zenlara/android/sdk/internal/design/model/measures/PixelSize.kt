/*
 * Wraps one integer size value, which defaults to zero when omitted.
 */
package co.zenlara.android.sdk.internal.design.model.measures

data class PixelSize(
    val value: Int = 0
)
