/*
 * Stores the typed email as the profile's single email entry, marked isVerified true, and sets the
 * EMAIL error to the email-invalid message; it differs from the email-required reducer only in
 * that string resource.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class InvalidEmailError(val email: String) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.copy(
        profileDetails = state.profileDetails.copy(
            emails = listOf(EmailDetails(updatedAddress = email, isVerified = true))
        ),
        errors = state.errors + (FieldType.EMAIL to
                ErrorMessage.Int(R.string.alertemailInvalid))
    )
}
