/*
 * A payload-free singleton effect; each emission is the same instance.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

internal object CannotDeleteDefaultError : EditPhoneNumberEffect()
