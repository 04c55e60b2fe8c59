/*
 * Turns a plain callback into a FlowCollector for view-model effects, so each emitted effect goes
 * straight to the callback on the collecting coroutine.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

import kotlinx.coroutines.flow.FlowCollector

internal class ViewModelEffectEmitter(
    private val onViewModelEffect: (ViewModelEffect) -> Unit
) : FlowCollector<ViewModelEffect> {
    override suspend fun emit(viewModelEffect: ViewModelEffect) {
        onViewModelEffect(viewModelEffect)
    }
}
