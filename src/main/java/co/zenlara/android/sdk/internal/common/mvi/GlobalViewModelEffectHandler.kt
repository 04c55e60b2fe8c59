package co.zenlara.android.sdk.internal.common.mvi

import android.app.Activity

/**
 * Marks activity that acts as root of event chain for global side effects.
 */
internal interface GlobalViewModelEffectHandler {
    /**
     * Receives the activity the effect reached, to use as context.
     */
    fun onGlobalEffect(activity: Activity, effect: GlobalViewModelEffect)
}
