/*
 * Enumerates four order-detail page kinds; OrderSummaryData stores one as pageType.
 */
package co.zenlara.android.sdk.checkout.internal.components.data

enum class OrderDetailPageType {
    PROFILE,
    REVIEW_ORDER,
    ORDER_COMPLETE,
    CANCEL
}
