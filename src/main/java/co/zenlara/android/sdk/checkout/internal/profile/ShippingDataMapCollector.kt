/*
 * Adapter used by ShippingDataFlow that forwards each upstream value's shipping data, null
 * included, to the downstream collector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import kotlinx.coroutines.flow.FlowCollector

// Maps each profile state to its shipping data.
internal class ShippingDataMapCollector(private val downstream: FlowCollector<ShippingData?>) : FlowCollector<Any?> {
    /**
     * Every upstream value must be a CompleteProfileState; any other value, or null, makes the
     * cast throw and ends collection.
     */
    override suspend fun emit(value: Any?) {
        return downstream.emit((value as CompleteProfileState).shippingData)
    }
}
