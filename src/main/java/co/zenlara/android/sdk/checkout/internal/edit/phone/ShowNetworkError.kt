/*
 * A data-free effect; as an object, repeated emissions compare equal.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

internal object ShowNetworkError : EditPhoneNumberEffect()
