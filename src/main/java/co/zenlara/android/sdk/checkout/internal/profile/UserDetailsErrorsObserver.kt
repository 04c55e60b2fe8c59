/*
 * Binds each user-details pair that differs from the previous one through UserDetailsBinder,
 * suspending while the state flow is collected.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun CompleteProfileFragment.observeUserDetailsErrors() {
    UserDetailsErrorsFlow(viewModel.stateFlow)
        .filterNotNull()
        .distinctUntilChanged()
        .collect(UserDetailsBinder(this))
}
