/*
 * Turns a profile state into a copy holding one shipping address plus several per-field address
 * errors.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

private class AddressErrorsStateUpdate(
    private val address: Address,
    private val addressErrors: Map<FieldType, ErrorMessage>
) : (CompleteProfileState) -> CompleteProfileState {
    /**
     * Where both maps have the same key, the entry from addressErrors wins; errors for other
     * fields are kept.
     */
    override fun invoke(state: CompleteProfileState) =
        state.copy(
            profileDetails = state.profileDetails.copy(shippingAddresses = listOf(address)),
            errors = state.errors + addressErrors)
}
