/*
 * Successful order result wrapping one CartOrderDetails value, a NetworkResponse marked
 * SuccessResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails

internal data class OrderResponseSuccess(val orderDetails: CartOrderDetails) :
    NetworkResponse(), OrderResponse, SuccessResponse
