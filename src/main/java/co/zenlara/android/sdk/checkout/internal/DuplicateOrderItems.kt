/*
 * Redirection effect holding OrderItem entries; data class equality compares the list contents.
 */
package co.zenlara.android.sdk.checkout.internal

import co.zenlara.android.sdk.internal.common.network.model.OrderItem

internal data class DuplicateOrderItems(val orderItems: List<OrderItem>) :
    CheckoutEntryRedirectionEffect()
