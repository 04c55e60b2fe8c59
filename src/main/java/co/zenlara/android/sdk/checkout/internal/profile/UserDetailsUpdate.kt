/*
 * Reducer that replaces the profile's user details and merges the given name errors into the
 * state's error map.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class UserDetailsUpdate(
    private val userDetails: UserDetails,
    private val userErrors: Map<FieldType, ErrorMessage>
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState): CompleteProfileState =
        state.copy(
            profileDetails = state.profileDetails.copy(
                userDetails = userDetails
            ),
            errors = state.errors + userErrors
        )
}
