/*
 * Builds order summary state from a cart response, copying the items and total and taking the
 * first discount code as the coupon.
 */
package co.zenlara.android.sdk.checkout.internal.components.data

import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.OrderTotal

internal data class OrderSummaryData(
    val pageType: OrderDetailPageType,
    var orderItems: List<OrderItem> = emptyList(),
    var orderAmount: OrderTotal = OrderTotal(),
    var couponCode: String = ""
) {
    companion object {
        fun composeFromCart(
            orderDetails: CartOrderDetails,
            pageType: OrderDetailPageType
        ): OrderSummaryData {
            // Only the first discount code is used, so an empty list or a null code gives an empty
            // couponCode.
            val couponCode = if (orderDetails.order.discountCodes.isNotEmpty()) {
                orderDetails.order.discountCodes[0].code ?: ""
            } else {
                ""
            }
            // A null total falls back to a default OrderTotal, so orderAmount is never null.
            return OrderSummaryData(
                pageType = pageType,
                orderItems = orderDetails.order.items,
                orderAmount = orderDetails.order.total ?: OrderTotal(),
                couponCode = couponCode
            )
        }
    }
}
