/*
 * Drives the resend control from view model state: the resend status is pulled out of each state,
 * nulls and consecutive repeats are dropped, and the result goes to ResendStatusCollector.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ChallengeFragment.observeResendEmailStatus() {
    val collector = ResendStatusCollector(this)

    ResendStatusMapFlow(viewModel.stateFlow)
        .filterNotNull()
        .distinctUntilChanged()
        .collect(collector)
}
