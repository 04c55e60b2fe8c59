/*
 * Rebuilds only the order summary from a shipping options response for the profile page type, and
 * carries over the shipping data, addresses and errors.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess

private class ShippingOptionStateUpdate(private val response: ShippingOptionsResponse)
    : (CompleteProfileState) -> CompleteProfileState {
    /**
     * The response must be a ShippingResponseSuccess: any other subtype makes the cast throw
     * ClassCastException when the update runs, not when it is built.
     */
    override fun invoke(state: CompleteProfileState) =
        state.copy(
            orderSummary = OrderSummaryData.composeFromCart(
                (response as ShippingResponseSuccess).orderDetails,
                OrderDetailPageType.PROFILE
            )
        )
}
