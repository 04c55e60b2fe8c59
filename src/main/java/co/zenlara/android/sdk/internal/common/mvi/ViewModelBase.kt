package co.zenlara.android.sdk.internal.common.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the screen state in [stateFlow] and sends one-shot effects through [effectFlow]; global
 * effects go through [globalEffectFlow] to the screen's activity.
 */
internal abstract class ViewModelBase<S : ViewModelState, A : ViewAction, E : ViewModelEffect>(
    initialState: S
) : ViewModel() {

    private val mutableStateFlow = MutableStateFlow(initialState)
    val stateFlow: StateFlow<S> = mutableStateFlow.asStateFlow()

    private val mutableEffectFlow = createEffectFlow()
    val effectFlow: SharedFlow<E> = mutableEffectFlow.asSharedFlow()

    private val mutableGlobalEffectFlow = MutableSharedFlow<GlobalViewModelEffect>()
    val globalEffectFlow: SharedFlow<GlobalViewModelEffect> = mutableGlobalEffectFlow.asSharedFlow()

    abstract fun onAction(action: A)

    /**
     * Without replay, an effect emitted while nothing collects is dropped.
     */
    protected open fun createEffectFlow(): MutableSharedFlow<E> = MutableSharedFlow()

    /**
     * Atomic, so it may be called from any dispatcher.
     */
    protected fun setState(reducer: S.() -> S) {
        mutableStateFlow.update(reducer)
    }

    protected fun emitEffect(effect: E) {
        viewModelScope.launch { mutableEffectFlow.emit(effect) }
    }

    protected fun emitGlobalEffect(effect: GlobalViewModelEffect) {
        viewModelScope.launch { mutableGlobalEffectFlow.emit(effect) }
    }
}
