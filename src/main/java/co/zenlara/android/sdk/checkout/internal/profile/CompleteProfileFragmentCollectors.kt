/*
 * Ties view-model effect and state collection to the fragment lifecycle. Each call suspends until
 * the lifecycle is destroyed, restarting collection whenever the target state is reached and
 * cancelling it when the fragment drops below that state.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

// Effects are collected while the fragment is at least started.
internal suspend fun Fragment.collectViewModelEffects(
    lazyVM: Lazy<ViewModelBase<*, *, CompleteProfileEffect>>,
    onViewModelEffect: (CompleteProfileEffect) -> Unit
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The lazy view model is first resolved here, inside the lifecycle block, not when the
        // helper is called.
        lazyVM.value.effectFlow.collect { effect ->
            onViewModelEffect(effect)
        }
    }
}

// States are only collected while the fragment is resumed.
internal suspend fun Fragment.collectViewModelStates(
    lazyVM: Lazy<ViewModelBase<*, *, *>>,
    onViewModelStateChanged: (ViewModelState) -> Unit
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        lazyVM.value.stateFlow.collect(CompleteProfileStateEmitter(onViewModelStateChanged))
    }
}
