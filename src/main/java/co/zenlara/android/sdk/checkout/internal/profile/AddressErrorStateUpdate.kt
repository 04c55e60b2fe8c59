/*
 * Turns a profile state into a copy that keeps one shipping address and sets a global address
 * error.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

private class AddressErrorStateUpdate(
    private val errorCode: ErrorMessage,
    private val address: Address
) : (CompleteProfileState) -> CompleteProfileState {
    /**
     * Map plus overwrites any earlier ADDRESS_GLOBAL entry, so only the newest message remains.
     */
    override fun invoke(state: CompleteProfileState) =
        state.copy(profileDetails = state.profileDetails.copy(shippingAddresses = listOf(address)),
            errors = state.errors + (FieldType.ADDRESS_GLOBAL to errorCode))
}
