/*
 * Reducer that replaces the profile details with those from a loaded response and removes any
 * first-name and last-name errors.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess

internal class ProfileLoadedUpdate(
    private val response: ProfileResponse
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState): CompleteProfileState =
        state.copy(
            profileDetails = (response as ProfileResponseSuccess).profileDetails,
            errors = state.errors - FieldType.USER_INPUTS
        )
}
