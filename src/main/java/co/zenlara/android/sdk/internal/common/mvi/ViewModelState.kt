package co.zenlara.android.sdk.internal.common.mvi

/**
 * Marker for the state a [ViewModelBase] holds in stateFlow.
 */
interface ViewModelState
