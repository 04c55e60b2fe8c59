package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class UserDetailsUpdate(
    private val userDetails: UserDetails,
    private val userErrors: Map<FieldType, ErrorMessage>
) : (CompleteProfileState) -> CompleteProfileState {
    /**
     * Merges userErrors over existing errors, so a field with no new entry keeps any earlier error
     * instead of being cleared.
     */
    override fun invoke(setState: CompleteProfileState): CompleteProfileState =
        setState.copy(
            profileDetails = setState.profileDetails.copy(
                userDetails = userDetails
            ),
            errors = setState.errors + userErrors
        )
}
