/*
 * Callbacks for order summary item removal, quantity changes, and edit or cancel clicks.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

internal interface OrderSummaryComponentCallbacks : CouponComponentCallbacks {
    fun onOrderItemRemoveClick(itemId: String, size: Int, itemPosition: Int)
    fun onEditOrCancelClick() {}
    fun onOrderItemQuantityChange(itemId: String, quantity: Int)

}
