/*
 * OrderCompleteActions case carrying a coupon code; equal when codes match.
 */
package co.zenlara.android.sdk.checkout.internal.complete

internal data class CouponRemoved(
    val couponCode: String
): OrderCompleteActions()
