/*
 * Pipes non-null top order summaries from the fragment's view-model state into
 * TopOrderSummaryCollector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class TopOrderSummaryObserver(private val fragment: CompleteProfileFragment) {
    suspend fun observe() {
        // Consecutive summaries that are equal by equals are dropped, so the collector sees only
        // changes.
        TopOrderSummaryFlow(fragment.viewModel.stateFlow)
            .filterNotNull()
            .distinctUntilChanged()
            .collect(TopOrderSummaryCollector(fragment))
    }
}
