/*
 * Singleton redirection effect that an exhaustive when over the sealed parent must handle.
 */
package co.zenlara.android.sdk.checkout.internal

internal object OrderPlaced : CheckoutEntryRedirectionEffect()
