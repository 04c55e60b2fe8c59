/*
 * Adapts a state callback into a FlowCollector, so stateFlow.collect can take it. Each emitted
 * state is passed on in the collecting coroutine.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import kotlinx.coroutines.flow.FlowCollector

class CompleteProfileStateEmitter(
    private val onViewModelStateChanged: (ViewModelState) -> Unit,
) : FlowCollector<ViewModelState> {

    override suspend fun emit(
        state: ViewModelState,
    ) {
        onViewModelStateChanged(state)
    }
}
