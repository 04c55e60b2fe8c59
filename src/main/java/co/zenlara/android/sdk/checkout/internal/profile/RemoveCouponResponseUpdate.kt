/*
 * Rebuilds the order summary of the profile state from an order response, keeping all other state.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess

internal class RemoveCouponResponseUpdate(
    private val response: OrderResponse
) : (CompleteProfileState) -> CompleteProfileState {

    /**
     * Precondition: response must be an OrderResponseSuccess, or the cast throws
     * ClassCastException. For the same response this gives the same result as
     * AddCouponResponseUpdate.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            orderSummaryData = OrderSummaryData.composeFromCart(
                (response as OrderResponseSuccess).orderDetails,
                OrderDetailPageType.PROFILE
            )
        )
}
