/*
 * Receives order summary values from a flow. For each value, it first stops and hides the
 * fragment's shimmer, then builds the order summary component binding from that value.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import kotlinx.coroutines.flow.FlowCollector

internal class OrderSummaryCollector(private val fragment: CompleteProfileFragment) : FlowCollector<OrderSummaryData> {
    override suspend fun emit(value: OrderSummaryData) {
        fragment.stopAndHideShimmer()
        fragment.createOrderSummaryComponentBinding(value)
    }
}
