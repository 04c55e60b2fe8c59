/*
 * Passes every state emitted by the lazily obtained challenge view model to the supplied callback
 * through a ViewModelStateCollector.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

internal class ViewModelStateCollection(
    private val lazyViewModel: Lazy<ChallengeViewModel?>,
    private val onViewModelStateChanged: (ViewModelState) -> Unit
) {
    suspend operator fun invoke() {
        // Reading the lazy value here creates the view model on first use, and a null view model
        // throws a NullPointerException.
        lazyViewModel.value!!
            .stateFlow
            .collect(ViewModelStateCollector(onViewModelStateChanged))
    }
}
