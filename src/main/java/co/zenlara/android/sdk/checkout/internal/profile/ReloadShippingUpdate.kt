/*
 * Refreshes only the shipping options and selected option of the profile state from an order
 * response.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess

internal class ReloadShippingUpdate(
    private val orderResponse: OrderResponse
) : (CompleteProfileState) -> CompleteProfileState {

    /**
     * Precondition: orderResponse must be an OrderResponseSuccess, or the cast throws
     * ClassCastException. The order summary is left as is, unlike in SaveShippingCartUpdate.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            shippingData = ShippingData(
                shippingOptions = (orderResponse as OrderResponseSuccess).orderDetails.order.shippingOptions,
                desiredShippingOptionId = (orderResponse as OrderResponseSuccess).orderDetails.order.desiredShippingOptionId
            )
        )
}
