/*
 * Reducer that rebuilds the profile's user details from the two given names and merges the
 * supplied field errors into the state.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class UserNameErrorsUpdate(
    private val firstName: String,
    private val lastName: String,
    private val userErrors: Map<FieldType, ErrorMessage>
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState): CompleteProfileState =
        state.copy(
            profileDetails = state.profileDetails.copy(
                userDetails = UserDetails(
                    firstName = firstName,
                    lastName = lastName
                )
            ),
            errors = state.errors + userErrors
        )
}
