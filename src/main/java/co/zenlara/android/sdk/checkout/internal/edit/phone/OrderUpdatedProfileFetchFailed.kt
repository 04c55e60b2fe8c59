/*
 * An edit-phone effect object with no fields; all uses share one singleton.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

internal object OrderUpdatedProfileFetchFailed : EditPhoneNumberEffect()
