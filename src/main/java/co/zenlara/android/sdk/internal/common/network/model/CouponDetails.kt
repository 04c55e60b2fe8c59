/*
 * Pairs a cart order id with a coupon code, valid only when neither is blank or whitespace.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class CouponDetails(
    val cartOrderId: String,
    val couponCode: String,
) : Validatable {

    override fun isValid(): Boolean {
        return cartOrderId.isNotBlank() && couponCode.isNotBlank()
    }
}
