/*
 * Applies the cart returned after saving shipping to the profile state. The order summary and the
 * shipping choices are both refreshed from that same order.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails

internal class SaveShippingCartUpdate(
    private val cartDetails: CartOrderDetails
) : (CompleteProfileState) -> CompleteProfileState {

    /**
     * Because summary and shipping data both come from cartDetails, they stay consistent; errors,
     * profile details and the top summary are kept.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            orderSummaryData = OrderSummaryData.composeFromCart(
                cartDetails,
                OrderDetailPageType.PROFILE
            ),
            shippingData = ShippingData(
                shippingOptions = cartDetails.order.shippingOptions,
                desiredShippingOptionId = cartDetails.order.desiredShippingOptionId
            )
        )
}
