package co.zenlara.android.sdk.checkout.internal.complete

/**
 * The action to remove an item from the order.
 *
 */
internal data class OrderItemRemoved(val orderItemId: String) : OrderCompleteActions()
