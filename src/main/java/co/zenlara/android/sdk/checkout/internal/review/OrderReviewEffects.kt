/*
 * Lists the one-off ViewModelEffect outcomes for the order review screen: navigation, order
 * cancellation, coupon rejection and error displays. Unlike state, each effect carries only what
 * its single event needs, such as the rejected code and its message.
 */
package co.zenlara.android.sdk.checkout.internal.review

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal sealed class OrderReviewEffects : ViewModelEffect {
    data class InvalidCouponEffect(val couponCode: String, val errorMessage: ErrorMessage) :
        OrderReviewEffects()

    object NavigateBackEffect : OrderReviewEffects()
    object NavigateCancelOrderEffect : OrderReviewEffects()
    object OrderCancelledEffect : OrderReviewEffects()
    object ShowNetworkError: OrderReviewEffects()
    object NavigateToOrderPlacedEffect : OrderReviewEffects()
    /**
     * requestId defaults to null when no request identifier comes with the error.
     */
    data class ShowCheckoutErrorEffect(val requestId: String? = null) : OrderReviewEffects()
    object ShowIncompleteProfileErrorEffect : OrderReviewEffects()
}
