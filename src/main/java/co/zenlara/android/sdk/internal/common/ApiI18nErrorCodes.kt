/*
 * Holds i18n error keys as compile-time string constants, grouped by area: order and checkout,
 * card and payment, profile, and guardian email. Most keys are a dotted prefix plus a name, such
 * as "order.unknown" or "coin.invalid_cvc". The email key "alertemailInvalid" has no dot and mixes
 * case, so any code that matches on these keys must use the exact strings.
 */
package co.zenlara.android.sdk.internal.common

object ApiI18nErrorCodes {
    // ---- order
    const val I18N_ORDER_UNEXPECTED_CALL = "order.unexpected_call"
    const val I18N_UNKNOWN_ERROR_ORDER = "order.unknown"
    /**
     * The order group also holds keys prefixed "guardian." and "blender.", so a key's group here
     * and its prefix need not match.
     */
    const val I18N_UNKNOWN_ERROR_GUARDIAN = "guardian.unknown"
    const val I18N_APP_NOT_FOUND = "guardian.app_not_found"
    const val I18N_PRODUCT_NOT_FOUND = "blender.productnotfound"
    const val I18N_PRODUCT_NOT_PURCHASABLE = "blender.productnotpurchasable"
    const val I18N_ORDER_MISSING_REQ_VARIANT = "blender.variantnotselected"
    const val I18N_INVALID_ADDRESS_NO_SHIPPING_OPTIONS =
        "order.no_available_shipping_option"
    const val I18N_INSUFFICIENT_STOCK = "blender.insufficientstock"
    const val I18N_ORDER_DB_CONDITIONAL_CHECK_FAILURE =
        "order.db_conditional_check_failure"
    const val I18N_EXPIRED_COUPON = "blender.expiredcoupon"
    /**
     * INVALID_COUPON ("couponnotexists") and UNRECOGNIZED_COUPON ("couponnotfound") are distinct
     * values, so a check for one does not match the other.
     */
    const val I18N_INVALID_COUPON = "blender.couponnotexists"
    const val I18N_UNRECOGNIZED_COUPON = "blender.couponnotfound"

    // ---- card/payment
    const val I18N_INCORRECT_CVC = "coin.incorrect_cvc"
    /**
     * INCORRECT_CVC and INVALID_CVC are also separate keys.
     */
    const val I18N_INVALID_CVC = "coin.invalid_cvc"
    const val I18N_INVALID_EXP_DATE = "coin.invalid_expiry_date"
    const val I18N_INVALID_EXP_YEAR = "coin.invalid_expiry_year"
    const val I18N_INVALID_EXP_MONTH = "coin.invalid_expiry_month"
    const val I18N_INVALID_ZIPCODE = "coin.invalid_zip_code"
    const val I18N_INVALID_NUMBER = "coin.invalid_number"

    // ---- profile
    const val I18N_PROFILE_ERROR_MESSAGE = "profile.unknown_error"
    const val I18N_GUARDIAN_ERROR_MESSAGE = "guardian.internal"

    // ---- guardian email
    const val I18N_GUARDIAN_EMAIL_INVALID = "alertemailInvalid"
}
