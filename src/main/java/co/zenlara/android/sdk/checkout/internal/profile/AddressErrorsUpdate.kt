/*
 * Stores an address and its field errors in the profile state, as a function from old state to
 * new.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class AddressErrorsUpdate(
    private val address: Address,
    private val addressErrors: Map<FieldType, ErrorMessage>
) : (CompleteProfileState) -> CompleteProfileState {

    /**
     * The address becomes the only shipping address. Errors merge, with addressErrors winning on
     * duplicate keys.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            profileDetails = currentState.profileDetails.copy(
                shippingAddresses = listOf(address)
            ),
            errors = currentState.errors + addressErrors
        )
}
