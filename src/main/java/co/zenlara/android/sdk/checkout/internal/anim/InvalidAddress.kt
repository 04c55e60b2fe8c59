/*
 * Order-placement effect variant that carries an app name string.
 */
package co.zenlara.android.sdk.checkout.internal.anim

data class InvalidAddress(val appName: String) : OrderPlacedEffect()
