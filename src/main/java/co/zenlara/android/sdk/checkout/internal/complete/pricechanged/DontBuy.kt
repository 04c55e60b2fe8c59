/*
 * Action object that PriceChangedViewModel.onAction routes to skipItem.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

object DontBuy : PriceChangedActions()
