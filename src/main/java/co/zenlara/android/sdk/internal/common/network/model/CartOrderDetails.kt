package co.zenlara.android.sdk.internal.common.network.model

import androidx.annotation.VisibleForTesting

internal data class CartOrderDetails(
    val orderId: String? = null,
    val shortOrderId: String? = null,
    val cartId: String? = null,
    val order: Order = Order(),

    /**
     * checkoutTime is seconds since epoch for when the checkout session expires.
     * If checkoutTime received is 0 replace it with now() + 5000 seconds (just under 1.5 hours)
     */
    val checkoutTime: Long = 0L,
) {
    @VisibleForTesting
    val currentSecondsSinceEpoch: Long
        get() = System.currentTimeMillis().div(1000)

    /**
     * currentTime must be seconds since epoch, like checkoutTime.
     */
    fun getSecondsLeft(currentTime: Long = currentSecondsSinceEpoch): Int {
        val sanitizedCheckoutTime = if (checkoutTime == 0L) {
            currentTime.plus(5000)
        } else {
            checkoutTime
        }
        // Example: checkoutTime 1000 and currentTime 400 give 600 seconds left.
        val diff = sanitizedCheckoutTime.minus(currentTime)
        // An expired session yields 0 rather than a negative count.
        if (diff < 0) {
            return 0
        }
        return diff.toInt()
    }

    companion object
}
