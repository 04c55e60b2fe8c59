package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.checkout.internal.components.data.TopOrderSummaryData
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import co.zenlara.android.sdk.internal.common.network.model.Amount
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

/**
 * The phone default is read from profileDetails only at construction, so copy() with new
 * profileDetails keeps the old phone unless phone is passed too. Errors hold at most one message
 * per field.
 */
internal data class CompleteProfileState(
    val orderDetails: CartOrderDetails? = null,
    val profileDetails: ProfileDetails = ProfileDetails(),
    val phone: PhoneDetails? = profileDetails.defaultPhone,
    val showProgressBar: ProgressBar? = null,
    val lastValidated: FieldType? = null,
    val errors: Map<FieldType, ErrorMessage> = emptyMap(),
    val forceFocusOnError: Boolean = false,
): ViewModelState {
    /**
     * The summary, the store header and the shipping options are all read from the cart the view
     * model last stored, so they never disagree with it.
     */
    val orderSummary: OrderSummaryData
        get() = orderDetails?.let { OrderSummaryData.composeFromCart(it, OrderDetailPageType.PROFILE) }
            ?: OrderSummaryData(OrderDetailPageType.PROFILE)
    val topOrderSummary: TopOrderSummaryData
        get() = orderDetails?.order?.let { TopOrderSummaryData(it.store, it.total?.total ?: Amount(), it.storeImageUrl) }
            ?: TopOrderSummaryData()
    val shippingData: ShippingData
        get() = ShippingData(orderDetails?.order?.shippingOptions.orEmpty(), orderDetails?.order?.desiredShippingOptionId)
}

/**
 * Which part of the screen the last state change concerns; Shipping once the cart, and with it
 * the shipping options, has been refreshed.
 */
internal enum class ProgressBar {
    Shipping
}
