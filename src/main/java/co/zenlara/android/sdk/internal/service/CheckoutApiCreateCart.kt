/*
 * Asks the order-management service to build a cart from a platform cart id and, on success,
 * stores the returned order details in the checkout state before returning the response.
 */
package co.zenlara.android.sdk.internal.service

import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.utils.exceptions.InvalidArgumentException

/**
 * Creates a cart from the provided platform cart id
 */
internal suspend fun CheckoutApi.runCreateCart(
    platformCartId: String,
    displayCurrency: String?,
    force: Boolean
): OrderResponse = run {
    val response =
        if (platformCartId.isNotEmpty()) {
            supportOrderManagement.createCartFromPlatformId(
                platformCartId = platformCartId,
                displayCurrency = displayCurrency,
                force = force
            )
        } else {
            null
        }
    // Any result other than success, including the null from an empty id, is replaced by an
    // InvalidResponse, so the service's own error never reaches the caller.
    return when (response) {
        is OrderResponseSuccess -> {
            checkoutStateProvider.updateOrderDetails(response.orderDetails)
            response
        }
        else -> InvalidResponse(InvalidArgumentException("Missing platform information"))
    }
}
