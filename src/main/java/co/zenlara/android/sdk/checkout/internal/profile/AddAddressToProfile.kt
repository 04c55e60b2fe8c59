/*
 * Appends one address to the profile's shipping addresses and drops any ADDRESS_GLOBAL and
 * ADDRESS_LINE_1 errors, returning a new CompleteProfileState and leaving the incoming one
 * untouched.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address

internal class AddAddressToProfile(val address: Address) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.run {
        copy(
            profileDetails = profileDetails.copy(
                shippingAddresses = profileDetails.shippingAddresses + address
            ),
            errors = errors - FieldType.ADDRESS_GLOBAL - FieldType.ADDRESS_LINE_1,
        )
    }
}
