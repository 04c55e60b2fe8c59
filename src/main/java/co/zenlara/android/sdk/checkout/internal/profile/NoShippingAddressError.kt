/*
 * Narrows the shipping addresses to the one given and puts the no-shipping message under
 * ADDRESS_GLOBAL; like the other address error reducers here, it replaces the whole address list
 * rather than appending to it.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class NoShippingAddressError(val address: Address) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.run {
        copy(
            profileDetails = profileDetails.copy(
                shippingAddresses = listOf(address)
            ),
            errors = errors + (FieldType.ADDRESS_GLOBAL to ErrorMessage.Int(R.string.no_shipping))
        )
    }
}
