/*
 * Adapts a plain callback into a FlowCollector of view model states, calling it once per emitted
 * state without filtering duplicates.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import kotlinx.coroutines.flow.FlowCollector

internal class ViewModelStateCollector(
    private val onViewModelStateChanged: (ViewModelState) -> Unit
) : FlowCollector<ViewModelState> {

    override suspend fun emit(value: ViewModelState) {
        onViewModelStateChanged(value)
    }
}
