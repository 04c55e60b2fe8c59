/*
 * Feeds a fixed list of order entries into a RecyclerView, one row per entry, with each row
 * inflated from the item layout and filled in by its view holder.
 */
package co.zenlara.android.sdk.checkout.internal.duplicates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.zenlara.android.sdk.internal.common.network.model.OrderItemMetadata
import co.zenlara.android.sdk.internal.databinding.ItemDuplicateOrderBinding

internal class DuplicateOrderAdapter(private var duplicateOrders: List<OrderItemMetadata>) :
    RecyclerView.Adapter<DuplicateOrderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateOrderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        val databinding = ItemDuplicateOrderBinding.inflate(layoutInflater, parent, false)
        return DuplicateOrderViewHolder(databinding)
    }

    override fun getItemCount(): Int {
        return duplicateOrders.size
    }

    override fun onBindViewHolder(holder: DuplicateOrderViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so this index stays in range.
        holder.bind(duplicateOrders[position])
    }
}
