package co.zenlara.android.sdk.checkout.internal.complete

/**
 * Error updating order.
 *
 */
internal object OrderUpdateError : OrderCompleteEffect()
