/*
 * Pairs a cart order id with an order item id, and counts as valid only when neither id is blank
 * or whitespace.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class OrderItemDetails(
    val cartOrderId: String,
    val orderItemId: String
) : Validatable {
    override fun isValid(): Boolean {
        return cartOrderId.isNotBlank() && orderItemId.isNotBlank()
    }
}
