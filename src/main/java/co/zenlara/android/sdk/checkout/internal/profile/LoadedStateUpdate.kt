/*
 * Builds the profile state from a loaded cart and profile. The order summary, header summary and
 * shipping choices all come from the same cart order, and the phone comes from the profile.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.checkout.internal.components.data.TopOrderSummaryData
import co.zenlara.android.sdk.internal.common.network.model.Amount
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails

internal class LoadedStateUpdate(
    private val cartOrderDetails: CartOrderDetails,
    private val updatedProfileDetails: ProfileDetails
) : (CompleteProfileState) -> CompleteProfileState {

    /**
     * A new CompleteProfileState is built instead of copying currentState, so nothing from the
     * previous state carries over, errors included; fields not set here take whatever the
     * constructor gives.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        CompleteProfileState(
            orderSummaryData = OrderSummaryData.composeFromCart(
                cartOrderDetails,
                OrderDetailPageType.PROFILE
            ),
            profileDetails = updatedProfileDetails,
            phoneDetails = updatedProfileDetails.defaultPhone,
            topOrderSummary = TopOrderSummaryData(
                cartOrderDetails.order.store,
                cartOrderDetails.order.total?.total ?: Amount("0", "0", "USD"),
                cartOrderDetails.order.storeImageUrl
            ),
            shippingData = ShippingData(
                shippingOptions = cartOrderDetails.order.shippingOptions,
                desiredShippingOptionId = cartOrderDetails.order.desiredShippingOptionId
            )
        )
}
