/*
 * A singleton edit-phone effect that holds no data of its own.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

internal object PhoneUpdatedOrderUpdateFailed : EditPhoneNumberEffect()
