/*
 * Redirection effect that carries the id of the required PIN challenge.
 */
package co.zenlara.android.sdk.checkout.internal

internal data class RequiresPin(val challengeId: String): CheckoutEntryRedirectionEffect()
