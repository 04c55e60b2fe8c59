/*
 * Passes every effect emitted by the lazily obtained challenge view model to the supplied callback
 * through a ViewModelEffectCollector.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal class ViewModelEffectCollection(
    private val lazyViewModel: Lazy<ChallengeViewModel?>,
    private val onViewModelEffect: (ViewModelEffect) -> Unit
) {
    suspend operator fun invoke() {
        // Reading the lazy value here creates the view model on first use, and a null view model
        // throws a NullPointerException.
        lazyViewModel.value!!
            .effectFlow
            .collect(
                ViewModelEffectCollector(onViewModelEffect)
            )
    }
}
