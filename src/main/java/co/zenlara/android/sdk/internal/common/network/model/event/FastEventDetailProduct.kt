/*
 * One cart line of an event's orderData; quantity is text, ids and options nullable.
 */
package co.zenlara.android.sdk.internal.common.network.model.event

internal data class FastEventDetailProduct(
    val product_id: String?,
    val variant_id: String?,
    val options: List<FastEventDetailOptionValue>?,
    val quantity: String,
)
