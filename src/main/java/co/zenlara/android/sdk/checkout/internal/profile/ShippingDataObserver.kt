/*
 * Pipes non-null shipping data from the fragment's view-model state into ShippingDataCollector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class ShippingDataObserver(private val fragment: CompleteProfileFragment) {
    suspend fun observe() {
        // Nulls are dropped first, so the repeat check compares only real values.
        ShippingDataFlow(fragment.viewModel.stateFlow)
            .filterNotNull()
            .distinctUntilChanged()
            .collect(ShippingDataCollector(fragment))
    }
}
