package co.zenlara.android.sdk.checkout.internal.edit

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.Order

internal data class EditPaymentState(
    val paymentDetails: List<CreditCardInfo>,
    val order: Order,
) : EditState() {
    override fun getSize() = paymentDetails.size

    // Without an order payment method, the default card is preselected; falls back to the first item.
    override fun getSelectedIndex(): Int {
        return if (order.paymentMethods.isEmpty()) {
            paymentDetails.indexOfFirst {
                it.isDefault
            }.coerceAtLeast(ZERO_INDEX)
        } else {
            // Only the first order payment method is matched, and an unmatched paymentInfoId falls
            // back to index 0.
            paymentDetails.indexOfFirst {
                it.paymentInfoId == order.paymentMethods[0].paymentInfoId
            }.coerceAtLeast(ZERO_INDEX)
        }
    }
}
