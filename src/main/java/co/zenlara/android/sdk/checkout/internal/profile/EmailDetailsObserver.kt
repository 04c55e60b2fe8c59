/*
 * Binds each changed email pair to the fragment, suspending for as long as the state flow is being
 * collected.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun CompleteProfileFragment.observeEmailDetails() {
    EmailDetailsFlow(viewModel.stateFlow)
        .filterNotNull()
        .distinctUntilChanged()
        .collect(EmailDetailsBindingCollector(this))
}
