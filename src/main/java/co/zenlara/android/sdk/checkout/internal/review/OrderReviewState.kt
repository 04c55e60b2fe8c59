/*
 * Holds the review screen state that the binding's visibility getters read. The default summary
 * has pageType REVIEW_ORDER, so only reviewVisibility gets true.
 */
package co.zenlara.android.sdk.checkout.internal.review

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

internal data class OrderReviewState(
    val orderSummary: OrderSummaryData = OrderSummaryData(
        pageType = OrderDetailPageType.REVIEW_ORDER
    )
) : ViewModelState
