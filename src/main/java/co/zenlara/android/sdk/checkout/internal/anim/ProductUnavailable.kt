/*
 * Effect for an unavailable or out-of-stock product, carrying the app name.
 */
package co.zenlara.android.sdk.checkout.internal.anim

internal data class ProductUnavailable(
    val appName: String,
) : OrderPlacedEffect()
