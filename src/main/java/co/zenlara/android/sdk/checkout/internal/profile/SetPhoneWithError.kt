/*
 * Stores the phone details and puts the caller's message under PHONE, replacing any earlier PHONE
 * error; unlike SetPhoneRequiredError, the message is not fixed.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class SetPhoneWithError(
    val phoneDetails: PhoneDetails,
    val errorCode: ErrorMessage
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.copy(
        phone = phoneDetails,
        errors = state.errors + (FieldType.PHONE to errorCode)
    )
}
