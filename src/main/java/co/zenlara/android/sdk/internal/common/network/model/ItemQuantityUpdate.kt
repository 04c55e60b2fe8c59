/*
 * Requests a new item quantity; valid needs both ids non-blank and a quantity of zero or more.
 */
package co.zenlara.android.sdk.internal.common.network.model

data class ItemQuantityUpdate(
    val cartOrderId: String,
    val orderItemId: String,
    val quantity: Int
) : Validatable {
    override fun isValid(): Boolean {
        return cartOrderId.isNotBlank() && orderItemId.isNotBlank() && quantity >= 0
    }
}
