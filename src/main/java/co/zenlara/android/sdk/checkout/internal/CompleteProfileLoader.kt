/*
 * Field-less singleton redirection effect, told apart from CompleteProfile solely by type.
 */
package co.zenlara.android.sdk.checkout.internal

internal object CompleteProfileLoader : CheckoutEntryRedirectionEffect()
