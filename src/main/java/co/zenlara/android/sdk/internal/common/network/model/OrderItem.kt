/*
 * Describes one item in an order and can be passed between Android components as a Parcelable.
 * Every property has a default, so an item can be built from any subset of fields.
 */
package co.zenlara.android.sdk.internal.common.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OrderItem(
    val itemId: String? = null,
    val platformItemId: String? = null,
    val platformName: String? = null,
    val platformVariantId: String? = null,
    val platformSku: String? = null,
    val platform: String? = null,
    val quantity: Int = 0,
    val metadata: OrderItemMetadata = OrderItemMetadata(),
    val total: OrderTotal = OrderTotal(),
    val platformProductId: String? = null,
    val optionValues: List<OptionItemValue>? = emptyList(),
    val unitPrice: Amount? = null,
    val discountDetails: List<DiscountDetail> = emptyList(),
) : Parcelable {
    /**
     * This companion object has no members of its own, but extension functions can be declared on
     * it as OrderItem.Companion members.
     */
    companion object
}
