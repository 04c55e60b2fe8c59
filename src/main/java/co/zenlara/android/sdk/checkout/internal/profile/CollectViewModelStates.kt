/*
 * Passes each view model state to a callback, in emission order, until the flow ends or the
 * calling coroutine is cancelled.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.collect

private suspend fun collectViewModelStates(lazyVM: Lazy<CompleteProfileViewModel>, onViewModelStateChanged: (CompleteProfileState) -> Unit) {
    // The first read of lazyVM.value creates the view model.
    lazyVM.value.stateFlow.collect {
        onViewModelStateChanged(it)
    }
}
