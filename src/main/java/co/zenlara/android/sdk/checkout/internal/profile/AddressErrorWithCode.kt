/*
 * Resets the shipping addresses to just the given address and records the given message under
 * ADDRESS_GLOBAL, replacing any earlier message for that key, while every other error stays as it
 * was.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class AddressErrorWithCode(
    val errorCode: ErrorMessage,
    val address: Address
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.run {
        copy(
            profileDetails = profileDetails.copy(
                shippingAddresses = listOf(address)
            ),
            errors = errors + (FieldType.ADDRESS_GLOBAL to errorCode)
        )
    }
}
