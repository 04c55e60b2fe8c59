package co.zenlara.android.sdk.internal.common.mvi

/**
 * Marker for one-shot events a [ViewModelBase] emits to its screen through effectFlow.
 */
interface ViewModelEffect
