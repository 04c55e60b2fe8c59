/*
 * Action object that PriceChangedViewModel.onAction routes to buyItemWithPrice.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

object BuyItem : PriceChangedActions()
