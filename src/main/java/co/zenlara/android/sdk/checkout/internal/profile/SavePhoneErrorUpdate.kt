/*
 * Reducer that stores the given phone details in the state and marks the phone field with the
 * invalid-number message, replacing any earlier phone error.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class SavePhoneErrorUpdate(
    private val phoneDetails: PhoneDetails
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState): CompleteProfileState =
        state.copy(
            phone = phoneDetails,
            errors = state.errors + (
                FieldType.PHONE to ErrorMessage.Int(R.string.alertphoneNumberIsInvalid)
            )
        )
}
