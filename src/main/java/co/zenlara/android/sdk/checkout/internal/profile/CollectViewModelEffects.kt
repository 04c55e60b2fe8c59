/*
 * Passes each view model effect to a callback, in emission order, until the flow ends or the
 * calling coroutine is cancelled.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.collect

private suspend fun collectViewModelEffects(lazyVM: Lazy<CompleteProfileViewModel>, onViewModelEffect: (CompleteProfileEffect) -> Unit) {
    // The first read of lazyVM.value creates the view model.
    lazyVM.value.effectFlow.collect {
        onViewModelEffect(it)
    }
}
