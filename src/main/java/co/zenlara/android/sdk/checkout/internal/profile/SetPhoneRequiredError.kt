/*
 * Stores the phone details while flagging PHONE with the phone-number-required message; it pairs
 * with SetPhoneAndClearError, which stores the same field but removes that key.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class SetPhoneRequiredError(val phoneDetails: PhoneDetails) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.copy(
        phone = phoneDetails,
        errors = state.errors + (FieldType.PHONE to ErrorMessage.Int(R.string.alertphoneNumberIsRequired))
    )
}
