/*
 * Binds user details from the view model state to the fragment, dropping nulls and repeated values
 * so the binder runs only on a change.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class ProfileDetailsCollection(
    private val fragment: CompleteProfileFragment
) {

    /**
     * Does not return until the source flow completes or the caller is cancelled.
     */
    suspend fun collect() {
        UserDetailsFlow(fragment.viewModel.stateFlow)
            .filterNotNull()
            .distinctUntilChanged()
            .collect(UserDetailsBinder(fragment))
    }
}
