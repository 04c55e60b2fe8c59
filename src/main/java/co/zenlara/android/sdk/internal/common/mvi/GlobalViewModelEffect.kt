package co.zenlara.android.sdk.internal.common.mvi

/**
 * Marker interface to indicate that the view model event is global and should be caught by [GlobalViewModelEffectHandler]
 */
internal interface GlobalViewModelEffect
