/*
 * Applies a shipping-options response to the profile state. It refreshes the order summary and
 * shipping choices from the order the response carries, with the same effect as
 * SaveShippingCartUpdate on the unwrapped details.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess

internal class SaveShippingResponseUpdate(
    private val response: ShippingOptionsResponse
) : (CompleteProfileState) -> CompleteProfileState {

    /**
     * Precondition: response must be a ShippingResponseSuccess. Any other ShippingOptionsResponse
     * makes the first cast throw ClassCastException before anything is built. The later casts
     * repeat the check on the same object.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            orderSummaryData = OrderSummaryData.composeFromCart(
                (response as ShippingResponseSuccess).orderDetails,
                OrderDetailPageType.PROFILE
            ),
            shippingData = ShippingData(
                shippingOptions = (response as ShippingResponseSuccess).orderDetails.order.shippingOptions,
                desiredShippingOptionId = (response as ShippingResponseSuccess).orderDetails.order.desiredShippingOptionId
            )
        )
}
