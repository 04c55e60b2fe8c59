/*
 * Holds fragments of API error message text for cart product line items and for coupons, kept
 * apart from the i18n keys.
 */
package co.zenlara.android.sdk.internal.common

object ApiMessageErrorCodes {
    // cart product line items
    const val MSG_UNABLE_TO_PROCESS_PRODUCT =
        "TransformProductLineToVariantID"
    const val MSG_VARIANT_ID_NOT_FOUND =
        "TransformOptionsLineToVariantID"

    // ---- coupons
    const val MSG_COUPON_TOO_MANY_REQUESTS =
        "too many requests"
    const val MSG_COUPON_COULD_NOT_BE_APPLIED =
        "couldn't be applied"
}
