package co.zenlara.android.sdk.internal.common.mvi

/**
 * Marker for the user intents a [ViewModelBase] receives through onAction.
 */
interface ViewAction
