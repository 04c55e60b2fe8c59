package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that extracts order summary from CompleteProfileState and emits it downstream.
 *
 * Used by [OrderSummaryFlow].
 */
internal class OrderSummaryCollector(
    private val downstream: FlowCollector<OrderSummaryData?>
) : FlowCollector<CompleteProfileState> {
    /**
     * Nulls pass through unchanged; OrderSummaryObserver drops them afterwards with filterNotNull.
     */
    override suspend fun emit(value: CompleteProfileState) {
        downstream.emit(value.orderSummary)
    }
}
