/*
 * Successful order history result holding the returned order items, which may be an empty list.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.common.network.model.OrderItem

internal data class OrderHistorySuccess(
    val orderItems: List<OrderItem>
) : NetworkResponse(), SuccessResponse, OrderHistoryResponse
