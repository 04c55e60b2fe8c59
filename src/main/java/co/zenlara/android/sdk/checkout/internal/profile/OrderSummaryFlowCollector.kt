package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData

import kotlinx.coroutines.flow.FlowCollector

/** Maps each profile state to its order summary before passing it downstream. */
internal class OrderSummaryFlowCollector(
    private val downstream: FlowCollector<OrderSummaryData?>
) : FlowCollector<CompleteProfileState> {

    /**
     * Null summaries pass through unchanged; dropping them is left to the caller.
     */
    override suspend fun emit(value: CompleteProfileState) {
        downstream.emit(value.orderSummary)
    }
}
