package co.zenlara.android.sdk.internal.common.mvi

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Returns an [Lazy] delegate to access view model for the [ComponentActivity]; [onViewModelEffect] and
 * [onViewModelStateChanged] collect the view model's effectFlow and stateFlow
 * automatically while the [ComponentActivity.getLifecycle] is at least [Lifecycle.State.STARTED]
 *
 * @param onViewModelEffect to handle one-shot view model events
 * @param onViewModelStateChanged view model state changed listener
 */
@MainThread
internal inline fun <reified VM : ViewModelBase<S, A, E>, S : ViewModelState, A : ViewAction, E : ViewModelEffect>
        ComponentActivity.fastViewModels(
    noinline onViewModelEffect: ((value: E) -> Unit)?,
    noinline onViewModelStateChanged: ((value: S) -> Unit)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise: () -> ViewModelProvider.Factory = factoryProducer ?: { defaultViewModelProviderFactory }
    // The view model is created on first access to value, not here; the collectors below first
    // touch it once STARTED.
    val lazyVM = ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
    // A null callback launches no collector at all.
    onViewModelEffect?.let {
        lifecycleScope.launch {
            // Collection is cancelled whenever the lifecycle drops below STARTED and restarted on
            // each start, so callbacks never run while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyVM.value.effectFlow.collect {
                    onViewModelEffect.invoke(it)
                }
            }
        }
    }
    onViewModelStateChanged?.let {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyVM.value.stateFlow.collect {
                    onViewModelStateChanged.invoke(it)
                }
            }
        }
    }
    return lazyVM
}
