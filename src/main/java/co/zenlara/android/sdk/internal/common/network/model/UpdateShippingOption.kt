/*
 * Pairs a cart order id with a chosen shipping option; the pair is valid when both ids are
 * non-empty.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class UpdateShippingOption(
        val cartOrderId: String,
        val shippingOption: ShippingOption
): Validatable {

    override fun isValid(): Boolean {
        // Uses isNotEmpty, so unlike SingleId, whitespace-only ids still pass.
        return cartOrderId.isNotEmpty() && shippingOption.id.isNotEmpty()
    }
}
