/*
 * Request body for creating a cart from order items, checked through Validatable.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class NewCart(
    val items: List<OrderItem> = emptyList(),
    val displayCurrency: String? = null,
    val couponCode: String? = null,
    val beginCheckout: Boolean = false
) : Validatable {

    /**
     * Fails only when items is empty; currency, coupon and beginCheckout are never checked.
     */
    override fun isValid() = items.isNotEmpty()

}
