package co.zenlara.android.sdk.checkout.internal.complete

/**
 * The send event action.
 *
 */
internal object SendOrderCompleteCheckoutEvent : OrderCompleteActions()
