/*
 * Shows a fixed list of order items in a RecyclerView. Each row inflates ItemPriceChangedBinding,
 * and each bind assigns the layout's componentBinding variable a PriceChangedItemBinding built
 * from that row's OrderItem and the view's resources.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.databinding.ItemPriceChangedBinding

internal class PriceChangedAdapter(
    private val items: List<OrderItem>,
) : RecyclerView.Adapter<PriceChangedAdapter.PriceChangedViewHolder>() {

    class PriceChangedViewHolder(val binding: ItemPriceChangedBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemBinding: PriceChangedItemBinding) {
            binding.componentBinding = itemBinding
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PriceChangedViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to RecyclerView, while the parent still supplies
        // layout params.
        val binding = ItemPriceChangedBinding.inflate(layoutInflater, parent, false)

        return PriceChangedViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PriceChangedViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // A new binding object is built on every bind, so a recycled holder never keeps the
        // previous item's values.
        holder.bind(PriceChangedItemBinding(holder.itemView.resources, item))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
