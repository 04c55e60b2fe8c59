/*
 * One-shot effects this flow emits: a network error notice or confirmation that the order was
 * cancelled.
 */
package co.zenlara.android.sdk.checkout.internal.cancel

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal sealed class CancelOrderEffect : ViewModelEffect {

  object ShowNetworkError : CancelOrderEffect()

  object OrderCancelled : CancelOrderEffect()
}
