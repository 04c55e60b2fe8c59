/*
 * Emits each profile state's shipping data, possibly null, from the source flow by wrapping the
 * downstream collector in ShippingDataMapCollector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDataFlow(private val source: Flow<Any?>) : Flow<ShippingData?> {


    /**
     * Each collect call starts a fresh collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<ShippingData?>) {
        return source.collect(ShippingDataMapCollector(collector))
    }
}
