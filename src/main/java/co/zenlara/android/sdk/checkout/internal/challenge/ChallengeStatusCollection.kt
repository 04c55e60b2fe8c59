/*
 * Watches the fragment's view model state and hands each distinct, non-null challenge status to a
 * ChallengeStatusCollector.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class ChallengeStatusCollection(private val fragment: ChallengeFragment) {
    suspend operator fun invoke() {
        // Consecutive equal statuses are dropped, so the collector runs only when the status
        // actually changes.
        fragment.viewModel
            .stateFlow.let { ChallengeStatusMapFlow(it) }
            .filterNotNull()
            .distinctUntilChanged()
            .collect(ChallengeStatusCollector(fragment))
    }
}
