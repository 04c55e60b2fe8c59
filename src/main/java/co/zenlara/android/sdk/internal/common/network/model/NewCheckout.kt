/*
 * Checkout request that ties an existing cart order to an address.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class NewCheckout(
    val cartOrderId: String,
    val addressId: String,
    val displayCurrency: String?
) : Validatable {

    /**
     * Ids made only of whitespace fail here; displayCurrency may be null.
     */
    override fun isValid() = cartOrderId.isNotBlank() && addressId.isNotBlank()

}
