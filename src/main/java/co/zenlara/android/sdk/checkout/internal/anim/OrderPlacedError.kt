/*
 * Order-placement effect variant that always carries a non-null request id.
 */
package co.zenlara.android.sdk.checkout.internal.anim

data class OrderPlacedError(val requestId: String) : OrderPlacedEffect()
