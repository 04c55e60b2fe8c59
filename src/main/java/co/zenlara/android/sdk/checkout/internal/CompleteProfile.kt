/*
 * Field-less singleton redirection effect, so every emission is the same instance.
 */
package co.zenlara.android.sdk.checkout.internal

internal object CompleteProfile : CheckoutEntryRedirectionEffect()
