/*
 * Keeps the typed email as the profile's only email entry, built with isVerified set to true, and
 * flags EMAIL with the email-required message, overwriting any earlier EMAIL error because adding
 * a pair to a map replaces by key.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class EmailRequiredError(val email: String) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.copy(
        profileDetails = state.profileDetails.copy(
            emails = listOf(EmailDetails(updatedAddress = email, isVerified = true))
        ),
        errors = state.errors + (FieldType.EMAIL to
                ErrorMessage.Int(R.string.alertemailIsRequired))
    )
}
