/*
 * Collects the view model's effect flow and forwards each effect to the supplied callback through
 * ViewModelEffectEmitter. The Lazy view model is resolved only when collection starts.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal class EffectCollectionLoop(
    private val lazyVM: Lazy<EditPaymentViewModel>,
    private val onViewModelEffect: (ViewModelEffect) -> Unit
) {
    suspend fun collectEffects() {
        lazyVM.value.effectFlow.collect(ViewModelEffectEmitter(onViewModelEffect))
    }
}
