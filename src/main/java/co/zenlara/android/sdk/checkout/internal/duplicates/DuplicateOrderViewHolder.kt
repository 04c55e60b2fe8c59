/*
 * Holds one inflated duplicate-order row. On each bind, it gives the layout a new item binding
 * built from that row's order, replacing the previous one.
 */
package co.zenlara.android.sdk.checkout.internal.duplicates

import androidx.recyclerview.widget.RecyclerView

import co.zenlara.android.sdk.internal.common.network.model.OrderItemMetadata
import co.zenlara.android.sdk.internal.databinding.ItemDuplicateOrderBinding

internal class DuplicateOrderViewHolder(val dataBinding: ItemDuplicateOrderBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {
    fun bind(orderItem: OrderItemMetadata) {
        dataBinding.componentBinding = DuplicateOrderItemBinding(orderItem)
    }
}
