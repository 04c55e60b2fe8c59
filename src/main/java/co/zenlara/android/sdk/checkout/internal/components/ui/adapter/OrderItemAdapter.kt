/*
 * Lists order items from the adapter's own mutable list. updateOrders replaces the whole list and
 * redraws every row, while removeItem drops one row. Each bind wraps its item in an
 * OrderItemBinding, passing pageType along and sending quantity changes and remove clicks to the
 * OrderSummaryComponentCallbacks. A remove click only reports the item; the list changes only when
 * removeItem is called.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderItemBinding
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentCallbacks
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.databinding.ItemOrderDetailBinding

internal class OrderItemAdapter(
    private val pageType: OrderDetailPageType,
    private val orderSummaryUpdate: OrderSummaryComponentCallbacks
) : RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder>() {

    /**
     * Owned by the adapter; updateOrders copies the caller's items into it.
     */
    private val orders = mutableListOf<OrderItem>()

    internal class OrderItemViewHolder(private val binding: ItemOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemBinding: OrderItemBinding) {
            binding.componentBinding = itemBinding
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemOrderDetailBinding.inflate(layoutInflater, parent, false)
        return OrderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val itemBinding = OrderItemBinding(
            resources = holder.itemView.resources,
            order = orders[position],
            pageType = pageType,
            onQuantityChange = { itemId, quantity ->
                orderSummaryUpdate.onOrderItemQuantityChange(itemId, quantity)
            },
            onRemoveClick = {
                val removePosition = holder.adapterPosition
                if (removePosition >= 0 && removePosition < orders.size) {
                    // The position is read when the click happens, because earlier removals shift
                    // rows after binding. A negative or out-of-range position is skipped, and a
                    // null itemId is sent as an empty string along with the current size.
                    orderSummaryUpdate.onOrderItemRemoveClick(
                        orders[removePosition].itemId ?: "",
                        orders.size,
                        removePosition
                    )
                }
            }
        )
        holder.bind(itemBinding)
    }

    fun removeItem(position: Int) {
        // The position must be within the list, or removeAt throws.
        orders.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, orders.size)
    }

    override fun getItemCount(): Int = orders.size

    fun updateOrders(orders: List<OrderItem>) {
        this.orders.clear()
        this.orders.addAll(orders)
        // Redraws every row without item animations.
        notifyDataSetChanged()
    }
}
