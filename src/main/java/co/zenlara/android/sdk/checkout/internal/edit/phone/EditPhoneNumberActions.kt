/*
 * Defines the closed set of edit-phone actions; only the country update carries data, and the rest
 * are singletons with no fields.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

import co.zenlara.android.sdk.internal.common.mvi.ViewAction
import co.zenlara.android.sdk.internal.design.data.SupportedCountry

internal sealed class EditPhoneNumberActions : ViewAction {
    data class UpdateCountry(val country: SupportedCountry) : EditPhoneNumberActions()
    object Save : EditPhoneNumberActions()
    object Delete : EditPhoneNumberActions()
    object PhoneNumberScreenViewedEvent : EditPhoneNumberActions()
    object PhoneNumberScreenClosedEvent : EditPhoneNumberActions()
}
