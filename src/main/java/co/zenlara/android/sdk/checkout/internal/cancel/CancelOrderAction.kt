/*
 * The one view action here: a request to cancel the order.
 */
package co.zenlara.android.sdk.checkout.internal.cancel

import co.zenlara.android.sdk.internal.common.mvi.ViewAction

internal sealed class CancelOrderAction : ViewAction {

  object CancelOrder : CancelOrderAction()
}
