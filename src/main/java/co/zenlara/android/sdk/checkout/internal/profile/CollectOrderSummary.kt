package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/** Pushes every distinct, non-null order summary of the view model's state to the fragment. */
internal suspend fun CompleteProfileFragment.collectOrderSummary() {
    // Consecutive equal summaries are skipped, so the fragment only sees actual changes.
    OrderSummaryFlow(viewModel.stateFlow)
        .filterNotNull()
        .distinctUntilChanged()
        .collect(OrderSummaryCollector(this))
}
