/*
 * Refreshes the order summary and the shipping data from a cart's order details, leaving the
 * addresses and errors in the state unchanged.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails

private class OrderDetailsStateUpdate(private val orderDetails: CartOrderDetails)
    : (CompleteProfileState) -> CompleteProfileState {
    /**
     * The summary, the shipping options and the desired option id all come from the same order, so
     * both fields describe one order.
     */
    override fun invoke(state: CompleteProfileState) =
        state.copy(
            orderSummary = OrderSummaryData.composeFromCart(orderDetails, OrderDetailPageType.PROFILE),
            shippingData = ShippingData(orderDetails.order.shippingOptions, orderDetails.order.desiredShippingOptionId)
        )
}
