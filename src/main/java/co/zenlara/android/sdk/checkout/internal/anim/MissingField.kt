/*
 * Order-placement effect variant whose optional request id defaults to null.
 */
package co.zenlara.android.sdk.checkout.internal.anim

data class MissingField(val requestId: String? = null) : OrderPlacedEffect()
