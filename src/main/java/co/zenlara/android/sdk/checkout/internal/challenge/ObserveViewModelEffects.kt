/*
 * Forwards every effect from a lazily held view model to a callback.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal suspend fun observeViewModelEffects(
    lazyVM: Lazy<ViewModelBase<*, *, *>>,
    onViewModelEffect: (ViewModelEffect) -> Unit
) {
    // Reading value creates the view model on first collection if the lazy was not yet
    // initialized.
    lazyVM.value.effectFlow.collect(ViewModelEffectCollector(onViewModelEffect))
}
