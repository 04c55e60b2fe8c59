/*
 * Stores the entered phone details and removes any PHONE error, so a message set earlier by the
 * phone error reducers is dropped.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails

internal class SetPhoneAndClearError(val phoneDetails: PhoneDetails) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.copy(
        phone = phoneDetails,
        errors = state.errors - FieldType.PHONE,
    )
}
