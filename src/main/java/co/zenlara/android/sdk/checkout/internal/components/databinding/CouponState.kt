/*
 * Coupon widget states; the binding derives visibility and loading from each.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

internal enum class CouponState {
    IDLE,
    EDITING,
    IN_PROGRESS,
    COMPLETE
}
