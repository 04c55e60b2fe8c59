/*
 * Renders the top order summary into the store order view. Each state is reduced to its summary
 * and nulls are dropped. A new TopOrderComponentBinding is built only when the summary is not
 * equal to the previous one.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.databinding.TopOrderComponentBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

private suspend fun CompleteProfileFragment.collectTopOrderSummary() {
    viewModel.stateFlow.map {
            it.topOrderSummary
        }.filterNotNull().distinctUntilChanged().collect { topOrderSummaryData ->
                binding.storeOrderView.setComponentBinding(
                    TopOrderComponentBinding(
                        topOrderSummaryData
                    )
                )
            }
}
