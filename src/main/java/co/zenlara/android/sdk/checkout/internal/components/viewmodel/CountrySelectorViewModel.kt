/*
 * Holds country selector state with empty MVI state, actions and effects, exposing only search
 * input data and a text flow.
 */
package co.zenlara.android.sdk.checkout.internal.components.viewmodel

import co.zenlara.android.sdk.internal.common.mvi.EmptyActions
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.common.mvi.EmptyViewModelState
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData

import kotlinx.coroutines.flow.MutableStateFlow

internal class CountrySelectorViewModel(
) : ViewModelBase<EmptyViewModelState, EmptyActions, EmptyEffects>(
    EmptyViewModelState
) {

    val searchData = FastInputComponentData()
    /**
     * Exposed as a mutable flow, so callers can both read and set the text.
     */
    val text = MutableStateFlow("")

    /**
     * Receiving an action has no effect.
     */
    override fun onAction(action: EmptyActions) {}
}
