/*
 * Adapter used by TopOrderSummaryFlow that forwards each upstream value's top order summary, null
 * included, to the downstream collector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.TopOrderSummaryData
import kotlinx.coroutines.flow.FlowCollector

// Maps each profile state to its top order summary.
internal class TopOrderSummaryMapCollector(private val downstream: FlowCollector<TopOrderSummaryData?>) : FlowCollector<Any?> {
    /**
     * Upstream values must be CompleteProfileState; anything else, or null, makes the cast throw
     * and ends collection.
     */
    override suspend fun emit(value: Any?) {
        return downstream.emit(((value as CompleteProfileState).topOrderSummary))
    }
}
