/*
 * Single stateless object that serves as the only state of EmptyViewModel.
 */
package co.zenlara.android.sdk.internal.common.mvi

internal object EmptyViewModelState : ViewModelState
