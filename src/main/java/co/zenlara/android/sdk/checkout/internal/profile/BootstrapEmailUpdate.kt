/*
 * Reducer that replaces the profile's email list with one default entry built from the given
 * address and attaches the given error to the email field.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class BootstrapEmailUpdate(
    private val email: String,
    private val errorCode: ErrorMessage
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState): CompleteProfileState =
        state.copy(
            profileDetails = state.profileDetails.copy(
                emailDetails = listOf(EmailDetails(email, isDefault = true))
            ),
            errors = state.errors + (FieldType.EMAIL to errorCode)
        )
}
