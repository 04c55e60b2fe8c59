package co.zenlara.android.sdk.internal.common.mvi

/**
 * Global effect asking the checkout to close and return to the host store.
 */
internal object NavigateToStoreEffect : GlobalViewModelEffect
