/*
 * Mutable holder pairing a logo string with duplicate order items, empty by default.
 */
package co.zenlara.android.sdk.checkout.internal.components.data

import co.zenlara.android.sdk.internal.common.network.model.OrderItem

internal data class DuplicateOrderData(
    var appIdLogo: String,
    var duplicateOrders: List<OrderItem> = emptyList()
)
