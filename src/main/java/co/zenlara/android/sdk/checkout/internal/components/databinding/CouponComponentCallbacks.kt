/*
 * Host hooks the coupon binding calls after updating its own state.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

internal interface CouponComponentCallbacks {

    fun applyCouponTextClicked()

    fun applyCoupon(couponCode: String)

    fun onCouponRemove(couponCode: String)
}
