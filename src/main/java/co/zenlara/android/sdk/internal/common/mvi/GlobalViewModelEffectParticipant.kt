/*
 * Defines a single callback for components that are handed global effects.
 */
package co.zenlara.android.sdk.internal.common.mvi

/**
 * Receives [GlobalViewModelEffect]s.
 */
internal interface GlobalViewModelEffectParticipant {
    /**
     * Unlike GlobalViewModelEffectHandler's version, this callback receives no Activity.
     */
    fun onGlobalEffect(effect: GlobalViewModelEffect)
}
