/*
 * Collects the view model's effects into the callback. The Lazy is resolved only when observe
 * runs, so the view model is obtained at that point.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal class ViewModelEffectObserver(
    private val lazyVM: Lazy<ViewModelBase<*, *, *>>,
    private val onViewModelEffect: (ViewModelEffect) -> Unit
) {

    suspend fun observe() {
        lazyVM.value.effectFlow.collect(ViewModelEffectCollector(onViewModelEffect))
    }
}
