/*
 * Provides Fragment helpers that create a lazily resolved ViewModel and, in the same call, start
 * lifecycle-bound collectors for its effect and state flows. Each helper builds the lazy delegate,
 * launches up to two coroutines in the fragment's lifecycleScope and returns the delegate. The
 * ViewModel is first created when a collector reads lazyVM.value, once the lifecycle reaches the
 * required state, not at the call itself.
 */
package co.zenlara.android.sdk.internal.common.mvi

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * Collectors are tied to the fragment's own lifecycle, not its view lifecycle, and a null callback
 * launches no coroutine.
 */
@MainThread
internal inline fun <reified VM: ViewModelBase<S, A, E>, S : ViewModelState, A : ViewAction, reified E : ViewModelEffect> Fragment.fastViewModels(
    noinline onViewModelEffect: ((E) -> Unit)?,
    noinline onViewModelStateChanged: ((S) -> Unit)? = null,
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // The store comes from ownerProducer, which defaults to this fragment.
    val lazyVM = createViewModelLazy(VM::class, { ownerProducer().viewModelStore }, factoryProducer = factoryProducer)
    onViewModelEffect?.let {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below STARTED and restarts on the
            // next start, so nothing is collected while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyVM.value.effectFlow.collect { effect ->
                    onViewModelEffect(effect)
                }
            }
        }
    }
    onViewModelStateChanged?.let {
        lifecycleScope.launch {
            // State is collected only while RESUMED, a narrower window than effects.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                lazyVM.value.stateFlow.collect { state ->
                    onViewModelStateChanged(state)
                }
            }
        }
    }
    return lazyVM
}

@MainThread
internal inline fun <reified VM: ViewModelBase<S, A, E>, S : ViewModelState, A : ViewAction, reified E : ViewModelEffect> Fragment.fastActivityViewModels(
    noinline onViewModelEffect: ((E) -> Unit)?,
    noinline onViewModelStateChanged: ((S) -> Unit)? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // The activity's store is shared, and the activity's default factory is used when none is
    // given. requireActivity runs only on first value access, so the fragment must be attached by
    // then.
    val lazyVM = createViewModelLazy(VM::class, { requireActivity().viewModelStore }, factoryProducer = factoryProducer ?: { requireActivity().defaultViewModelProviderFactory })
    onViewModelEffect?.let {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyVM.value.effectFlow.collect { effect ->
                    onViewModelEffect(effect, )
                }
            }
        }
    }
    onViewModelStateChanged?.let {
        lifecycleScope.launch {
            // Unlike the fragment-scoped helper, state here is collected from STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyVM.value.stateFlow.collect { state ->
                    onViewModelStateChanged(state)
                }
            }
        }
    }
    return lazyVM
}
