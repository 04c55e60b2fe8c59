/*
 * Resets the shipping addresses to the single given address and sets ADDRESS_GLOBAL to the
 * address-not-supported string resource, overwriting any earlier ADDRESS_GLOBAL message, while all
 * other profile fields and errors carry over from the old state.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class AddressNotSupportedError(val address: Address) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.run {
        copy(
            profileDetails = profileDetails.copy(
                shippingAddresses = listOf(address)
            ),
            errors = errors + (FieldType.ADDRESS_GLOBAL to ErrorMessage.Int(R.string.invalidAddressaddressNotSupported))
        )
    }
}
