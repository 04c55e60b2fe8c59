/*
 * Resets the shipping addresses to the given one and sets ADDRESS_GLOBAL to the
 * couldn't-update-field message; the other error keys and profile fields carry over unchanged from
 * the incoming state.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class UpdateFieldError(val address: Address) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.run {
        copy(
            profileDetails = profileDetails.copy(
                shippingAddresses = listOf(address)
            ),
            errors = errors + (FieldType.ADDRESS_GLOBAL to ErrorMessage.Int(R.string.couldnt_update_field))
        )
    }
}
