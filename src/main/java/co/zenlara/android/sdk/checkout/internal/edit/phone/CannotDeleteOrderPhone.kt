/*
 * A singleton effect with no data, so consumers can only match on its type.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

internal object CannotDeleteOrderPhone : EditPhoneNumberEffect()
