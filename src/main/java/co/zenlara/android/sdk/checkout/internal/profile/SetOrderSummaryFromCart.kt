/*
 * Fills the order summary and shipping choices from cart order details, building the summary with
 * the PROFILE page type and copying the order's shipping options and desired option id into a
 * fresh ShippingData. Profile details and errors are left as they were.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails

internal class SetOrderSummaryFromCart(val orderDetails: CartOrderDetails) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.copy(
        orderSummaryData = OrderSummaryData.composeFromCart(
            orderDetails,
            pageType = OrderDetailPageType.PROFILE
        ),
        shippingData = ShippingData(
            shippingOptions = orderDetails.order.shippingOptions,
            desiredShippingOptionId = orderDetails.order.desiredShippingOptionId
        )
    )
}
