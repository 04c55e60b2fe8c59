package co.zenlara.android.sdk.checkout.internal.complete

/**
 * Action sent after an order is successfully completed.
 *
 */
internal object OrderSuccessEvent : OrderCompleteActions()
