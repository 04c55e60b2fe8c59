/*
 * Adapts a plain callback into a FlowCollector, so each view model effect is passed to it in order
 * as it is emitted.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect
import kotlinx.coroutines.flow.FlowCollector

internal class ViewModelEffectCollector(
    private val onViewModelEffect: (ViewModelEffect) -> Unit
) : FlowCollector<ViewModelEffect> {

    override suspend fun emit(value: ViewModelEffect) {
        onViewModelEffect(value)
    }
}
