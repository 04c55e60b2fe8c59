/*
 * Turns a callback into a FlowCollector for view-model states. Each emitted state goes to the
 * non-suspending callback, which returns before emit completes.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

import kotlinx.coroutines.flow.FlowCollector

internal class ViewModelStateEmitter(
    private val onViewModelStateChanged: (ViewModelState) -> Unit
) : FlowCollector<ViewModelState> {
    override suspend fun emit(viewModelState: ViewModelState) {
        onViewModelStateChanged(viewModelState)
    }
}
