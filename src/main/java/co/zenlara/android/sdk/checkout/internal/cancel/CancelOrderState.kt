/*
 * Immutable state for the cancel-order screen. Its defaults are an empty item list and empty logo
 * and summary text.
 */
package co.zenlara.android.sdk.checkout.internal.cancel

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import co.zenlara.android.sdk.internal.common.network.model.OrderItem

internal data class CancelOrderState(
  val storeLogo: String = "",
  val orders: List<OrderItem> = emptyList(),
  val summary: String = ""
) : ViewModelState
