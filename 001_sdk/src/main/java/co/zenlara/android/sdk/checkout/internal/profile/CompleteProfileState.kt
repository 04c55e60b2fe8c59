package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.checkout.internal.components.data.TopOrderSummaryData
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

/**
 * The phone default is read from profileDetails only at construction, so copy() with new
 * profileDetails keeps the old phone unless phone is passed too. Errors hold at most one message
 * per field.
 */
data class CompleteProfileState(
    val orderSummary: OrderSummaryData = OrderSummaryData(OrderDetailPageType.PROFILE),
    val profileDetails: ProfileDetails = ProfileDetails(),
    val phone: PhoneDetails? = profileDetails.defaultPhone,
    val topOrderSummary: TopOrderSummaryData = TopOrderSummaryData(),
    val shippingData: ShippingData = ShippingData(),
    val errors: Map<FieldType, ErrorMessage> = emptyMap(),
    val forceFocusOnError: Boolean = false,
): ViewModelState
