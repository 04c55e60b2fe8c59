/*
 * Lists the one-off results reported back to the address edit screen as ViewModelEffect subtypes:
 * backend and network failures, save and delete outcomes, refused deletions, per-field validation
 * errors and an order update failure after an address update.
 */
package co.zenlara.android.sdk.checkout.internal.edit.address

import androidx.annotation.StringRes
import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal sealed class EditAddressEffect: ViewModelEffect {
    /**
     * Holds an Android string resource id, so the message is resolved from resources at display
     * time.
     */
    data class ShowBackendError(@StringRes val resId: Int): EditAddressEffect()
    object ShowNetworkError : EditAddressEffect()

    object AddressSaved : EditAddressEffect()
    object AddressDeleted : EditAddressEffect()
    object CannotDeleteDefaultAddress : EditAddressEffect()
    object CannotDeleteOrderAddress : EditAddressEffect()

    object StreetAddressError : EditAddressEffect()
    object CityAddressError : EditAddressEffect()
    object StateAddressError : EditAddressEffect()
    object ZipcodeAddressError : EditAddressEffect()
    object FirstNameError : EditAddressEffect()
    object LastNameError : EditAddressEffect()
    object AddressUpdatedOrderUpdateError : EditAddressEffect()
}
