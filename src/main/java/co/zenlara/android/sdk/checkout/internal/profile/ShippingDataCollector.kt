/*
 * Passes each shipping data value it receives straight to the fragment's shipping options binding,
 * with no filtering or deduplication of repeated values.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingDataCollector(private val fragment: CompleteProfileFragment) : FlowCollector<ShippingData> {
    override suspend fun emit(value: ShippingData) {
        fragment.setShippingOptionsBinding(value)
    }
}
