/*
 * Turns a profile state into a copy with one shipping address and a fixed no-shipping message as
 * the global address error.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

private class NoShippingAddressStateUpdate(private val address: Address)
    : (CompleteProfileState) -> CompleteProfileState {
    /**
     * An earlier ADDRESS_GLOBAL message is overwritten, and the errors for other fields are kept.
     */
    override fun invoke(state: CompleteProfileState) =
        state.copy(
            profileDetails = state.profileDetails.copy(shippingAddresses = listOf(address)),
            errors = state.errors + (FieldType.ADDRESS_GLOBAL to ErrorMessage.Int(R.string.no_shipping)))
}
