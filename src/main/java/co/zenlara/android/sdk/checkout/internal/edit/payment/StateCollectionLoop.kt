/*
 * Collects the view model's state flow and forwards each state to the callback through
 * ViewModelStateEmitter.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

internal class StateCollectionLoop(
    private val lazyVM: Lazy<EditPaymentViewModel>,
    private val onViewModelStateChanged: (ViewModelState) -> Unit
) {
    /**
     * The Nothing return type means this never returns normally; it ends only by cancellation or
     * exception.
     */
    suspend fun collectStates(): Nothing =
        lazyVM.value.stateFlow.collect(ViewModelStateEmitter(onViewModelStateChanged))
}
