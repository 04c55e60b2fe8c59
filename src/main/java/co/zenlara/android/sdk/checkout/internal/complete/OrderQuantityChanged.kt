package co.zenlara.android.sdk.checkout.internal.complete

/**
 * The action to change the quantity of the item in the order.
 *
 */
internal data class OrderQuantityChanged(val orderItemId: String, val quantity: Int) : OrderCompleteActions()
