/*
 * View model for screens without state, actions or effects; EmptyActions has no instances, so
 * onAction never runs.
 */
package co.zenlara.android.sdk.internal.common.mvi

internal class EmptyViewModel : ViewModelBase<EmptyViewModelState, EmptyActions, EmptyEffects>(initialState = EmptyViewModelState) {
    override fun onAction(action: EmptyActions) {
        // No actions to handle
    }
}
