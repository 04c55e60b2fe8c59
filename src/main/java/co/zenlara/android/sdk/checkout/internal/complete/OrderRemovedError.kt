package co.zenlara.android.sdk.checkout.internal.complete

/**
 * Error removing an item from the order.
 *
 */
internal object OrderRemovedError : OrderCompleteEffect()
