/*
 * Sealed CheckoutEffect subgroup that the redirection effects in this package extend.
 */
package co.zenlara.android.sdk.checkout.internal

internal sealed class CheckoutEntryRedirectionEffect : CheckoutEffect()
