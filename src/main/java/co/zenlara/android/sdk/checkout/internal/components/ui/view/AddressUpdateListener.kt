/*
 * Callback that receives the detailed place info for an address that changed.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.view

import co.zenlara.android.sdk.internal.common.places.model.DetailedPlaceInfo

internal fun interface AddressUpdateListener {
    fun onAddressUpdated(detailedPlaceInfo: DetailedPlaceInfo)
}
