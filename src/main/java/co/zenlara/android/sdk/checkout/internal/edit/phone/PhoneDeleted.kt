/*
 * A stateless effect singleton that carries nothing beyond its type.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

internal object PhoneDeleted : EditPhoneNumberEffect()
