/*
 * Internal shipping success result carrying CartOrderDetails, typed as ShippingOptionsResponse and
 * SuccessResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails

internal data class ShippingResponseSuccess(val orderDetails: CartOrderDetails) : NetworkResponse() , ShippingOptionsResponse, SuccessResponse
