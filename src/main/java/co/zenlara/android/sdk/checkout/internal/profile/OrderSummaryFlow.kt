package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for order summary.
 */
internal class OrderSummaryFlow(
    private val upstream: Flow<CompleteProfileState>
) : Flow<OrderSummaryData?> {
    override suspend fun collect(collector: FlowCollector<OrderSummaryData?>) {
        // A new OrderSummaryFlowCollector is made for each collect call, so collectors never share
        // one.
        upstream.collect(OrderSummaryFlowCollector(collector))
    }
}
