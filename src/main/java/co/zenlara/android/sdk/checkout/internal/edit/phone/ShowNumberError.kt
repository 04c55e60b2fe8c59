/*
 * A field-less singleton subtype of the edit-phone effect hierarchy.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

internal object ShowNumberError : EditPhoneNumberEffect()
