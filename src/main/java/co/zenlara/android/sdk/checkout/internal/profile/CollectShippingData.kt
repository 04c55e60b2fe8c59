/*
 * Binds the shipping options views to the view model's state: null shipping data is dropped and
 * equal consecutive values are skipped, so the views are rebound only when the data changes.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

private suspend fun CompleteProfileFragment.collectShippingData() {
    viewModel.stateFlow.map {
            it.shippingData
        }.filterNotNull().distinctUntilChanged().collect { shippingData ->
                setShippingOptionsBinding(shippingData)
            }
}
