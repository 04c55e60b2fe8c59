/*
 * Defines the inputs of the order review screen as a closed set of ViewAction values. The
 * binding's click handlers send CompletePurchaseClicked, DoneClicked and CancelOrder to
 * OrderReviewViewModel.onAction.
 */
package co.zenlara.android.sdk.checkout.internal.review

import co.zenlara.android.sdk.internal.common.mvi.ViewAction

internal sealed class OrderReviewActions : ViewAction {
    data class RemoveItemClicked(val itemId: String) : OrderReviewActions()
    /**
     * The quantity is carried as given; nothing here checks its range.
     */
    data class ChangeQuantityClicked(val itemId: String, val quantity: Int) : OrderReviewActions()
    data class AddCouponClicked(val couponCode: String) : OrderReviewActions()
    data class RemoveCouponClicked(val couponCode: String) : OrderReviewActions()
    object CompletePurchaseClicked : OrderReviewActions()
    object DoneClicked : OrderReviewActions()
    object CancelOrder : OrderReviewActions()
    object OrderReviewViewedEvent : OrderReviewActions()
}
