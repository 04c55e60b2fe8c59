/*
 * Wraps each top order summary value in a new TopOrderComponentBinding and sets it on the
 * fragment's store order view. It does no deduplication, so it rebinds on every value, even one
 * equal to the last.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.TopOrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.databinding.TopOrderComponentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class TopOrderSummaryCollector(private val fragment: CompleteProfileFragment) : FlowCollector<TopOrderSummaryData> {
    override suspend fun emit(value: TopOrderSummaryData) {
        fragment.binding.storeOrderView.setComponentBinding(TopOrderComponentBinding(value))
    }
}
