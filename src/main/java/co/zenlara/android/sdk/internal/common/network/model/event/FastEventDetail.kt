package co.zenlara.android.sdk.internal.common.network.model.event

/**
 * Cart contents sent with an event; empty for events that carry none.
 */
internal data class FastEventDetail(
    val cart_coupon_codes: List<String> = emptyList(),
    val cart_order_id: String = "",
    val orderData: List<FastEventDetailProduct> = emptyList(),
)
