package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * User details binder for state updates.
 *
 * Handles user detail state updates and delegates to fragment for binding.
 */
internal class UserDetailsBinder(
    private val fragment: CompleteProfileFragment
) : FlowCollector<Pair<UserDetails, Map<FieldType, ErrorMessage?>>> {
    override suspend fun emit(value: Pair<UserDetails, Map<FieldType, ErrorMessage?>>) {
        // errors holds only USER_INPUTS keys, filtered by UserDetailsCollector; a field with no
        // entry has no error.
        val (userDetails, errors) = value
        fragment.setUserDetailsBinding(userDetails, errors)
    }
}
