/*
 * OrderCompleteEffect pairing a coupon code with an ErrorMessage from the input design component.
 */
package co.zenlara.android.sdk.checkout.internal.complete

import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal data class InvalidCouponEffect(
    val couponCode: String,
    val errorMessage: ErrorMessage
): OrderCompleteEffect()
