/*
 * A field-less effect object; consumers tell it apart only by its type.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

internal object PhoneSaved : EditPhoneNumberEffect()
