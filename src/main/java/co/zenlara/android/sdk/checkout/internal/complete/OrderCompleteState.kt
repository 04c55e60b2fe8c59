package co.zenlara.android.sdk.checkout.internal.complete

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails

/**
 * State of the order complete screen: the order details and the applied coupon data.
 *
 */
internal data class OrderCompleteState(
    val orderDetails: CartOrderDetails? = null,
    val appliedCoupon: String? = null,
) : ViewModelState
