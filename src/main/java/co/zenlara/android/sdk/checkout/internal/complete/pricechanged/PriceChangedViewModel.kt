/*
 * Keeps PriceChangedState and handles the screen's two actions. load copies the order details from
 * the injected CheckoutApi into state, so checkoutApi must be injected before load runs, or
 * lateinit access throws.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject

internal class PriceChangedViewModel :
    ViewModelBase<PriceChangedState, PriceChangedActions, PriceChangedEffect>(
        initialState = PriceChangedState(),
    ) {

    @Inject
    lateinit var checkoutApi: CheckoutApi

    fun load() {
        val orderDetails = checkoutApi.orderDetails

        setState {
            copy(orderDetails = orderDetails)
        }
    }

    override fun onAction(action: PriceChangedActions) {
        // The when lists both sealed subclasses, so a new action needs a new branch here.
        when (action) {
            BuyItem -> buyItemWithPrice()
            DontBuy -> skipItem()
        }
    }

    private fun buyItemWithPrice() {
    }

    private fun skipItem() {
    }
}
