package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Handles observation of order summary updates.
 *
 * Observes order summary state and delegates binding to the fragment.
 */
internal class OrderSummaryObserver(
    private val fragment: CompleteProfileFragment
) {
    suspend fun observe() {
        // Nulls are dropped before distinctUntilChanged, so the binder sees only non-null
        // summaries that differ from the last one.
        OrderSummaryFlow(fragment.viewModel.stateFlow)
            .filterNotNull()
            .distinctUntilChanged()
            .collect(OrderSummaryCollector(fragment))
    }
}
