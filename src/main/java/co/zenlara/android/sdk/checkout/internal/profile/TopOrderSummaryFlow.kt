/*
 * Emits each profile state's top order summary, possibly null, from the source flow by wrapping
 * the downstream collector in TopOrderSummaryMapCollector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.TopOrderSummaryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TopOrderSummaryFlow(private val source: Flow<Any?>) : Flow<TopOrderSummaryData?> {
    /**
     * Each collect call starts a fresh collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<TopOrderSummaryData?>) {
        return source.collect(TopOrderSummaryMapCollector(collector))
    }
}
