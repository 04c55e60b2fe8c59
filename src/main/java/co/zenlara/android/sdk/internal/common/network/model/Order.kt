/*
 * Carries one order's network data, including items, address, discounts, cards, totals, shipping
 * choices and contact details, with a default for every field.
 */
package co.zenlara.android.sdk.internal.common.network.model

/**
 * Every field has a default, so an Order can be built with no arguments.
 */
internal data class Order(
    val shortOrderId: String = "",
    val items: List<OrderItem> = arrayListOf(),
    val address: Address? = null,
    val discountCodes: List<DiscountDetail> = emptyList(),
    val paymentMethods: List<CreditCardInfo> = emptyList(),
    val orderShipToIds: OrderShipToIds = OrderShipToIds(),
    val total: OrderTotal? = null,
    val shippingOptions: List<ShippingOption> = arrayListOf(),
    val desiredShippingOptionId: String? = null,
    val contactInfo: ContactInfo? = null,
    val store: String = "",
    val storeImageUrl: String = "",
) {

    /**
     * An empty companion still lets Order.Companion extension functions be declared.
     */
    companion object {}
}
