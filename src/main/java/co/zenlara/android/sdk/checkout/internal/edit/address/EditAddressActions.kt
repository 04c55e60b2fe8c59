/*
 * Defines the closed set of actions the address edit screen can send as ViewAction subtypes; cases
 * that need data carry it as fields, and the rest are singletons with no payload.
 */
package co.zenlara.android.sdk.checkout.internal.edit.address

import co.zenlara.android.sdk.internal.common.mvi.ViewAction
import co.zenlara.android.sdk.internal.common.places.model.DetailedPlaceInfo
import co.zenlara.android.sdk.internal.design.data.SupportedCountry

internal sealed class EditAddressActions: ViewAction {
    /**
     * Carries the SupportedCountry and a separate country string, so the handler gets both in one
     * action.
     */
    data class UpdateCountry(
        val supportedCountry: SupportedCountry,
        val country: String
    ) : EditAddressActions()
    data class AddressPlacesApiResponse(val detailedPlaceInfo: DetailedPlaceInfo): EditAddressActions()
    object Save: EditAddressActions()
    object Delete: EditAddressActions()
    object EditAddressViewedEvent : EditAddressActions()
    object EditAddressCloseEvent : EditAddressActions()
}
