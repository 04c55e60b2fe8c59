/*
 * Wraps a FastCheckoutEvent so it can be sent as a GlobalViewModelEffect.
 */
package co.zenlara.android.sdk.checkout

import co.zenlara.android.sdk.internal.common.mvi.GlobalViewModelEffect

data class FastCheckoutEventEffect(
    val event: FastCheckoutEvent
) : GlobalViewModelEffect
