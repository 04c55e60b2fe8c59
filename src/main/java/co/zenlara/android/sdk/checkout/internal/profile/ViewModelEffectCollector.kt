/*
 * Adapts a plain callback into a FlowCollector, calling it once for each effect in the order they
 * are emitted.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect
import kotlinx.coroutines.flow.FlowCollector

internal class ViewModelEffectCollector(
    private val onViewModelEffect: (ViewModelEffect) -> Unit
) : FlowCollector<ViewModelEffect> {
    override suspend fun emit(value: ViewModelEffect) {
        onViewModelEffect(value)
    }
}
