/*
 * Checkout effect carrying a DisplayErrorType; data class equality compares that type.
 */
package co.zenlara.android.sdk.checkout.internal

internal data class DisplayErrorEffect(val type: DisplayErrorType) : CheckoutEffect()
