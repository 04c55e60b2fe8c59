package co.zenlara.android.sdk.internal.service

import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess

/**
 * Creates a cart using the provided order items and other parameters
 */
internal suspend fun CheckoutApi.runCreateCartWithItems(
    platformOrderItems: List<OrderItem>,
    displayCurrency: String?,
    couponCode: String?,
    force: Boolean
): OrderResponse = run {
    // No request is made for an empty item list; it comes back as an InvalidResponse.
    val response =
        if (platformOrderItems.isNotEmpty()) {
            supportOrderManagement.createCartFromOrderItems(
                platformOrderItems,
                displayCurrency,
                couponCode,
                force
            )
        } else {
            InvalidResponse()
        }
    // Stored order details change only on success; any other response goes back to the caller as
    // it is.
    if (response is OrderResponseSuccess) {
        checkoutStateProvider.updateOrderDetails(response.orderDetails)
    }
    response
}
