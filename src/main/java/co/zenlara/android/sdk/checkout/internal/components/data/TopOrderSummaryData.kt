/*
 * Immutable summary of store, price Amount and image URL; strings default empty.
 */
package co.zenlara.android.sdk.checkout.internal.components.data

import co.zenlara.android.sdk.internal.common.network.model.Amount

data class TopOrderSummaryData(
    val store: String = "",
    val price: Amount = Amount(),
    val imageURL: String = ""
)
