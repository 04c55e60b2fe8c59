package co.zenlara.android.sdk.internal.common.mvi

/**
 * Global effect carrying a message meant for debugging only.
 */
internal data class ShowDebugMessageEffect(val message: String) : GlobalViewModelEffect
