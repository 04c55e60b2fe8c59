/*
 * Lists the items of the order being cancelled. ListAdapter diffs each list passed to submitList
 * against the previous one using DIFF_CALLBACK, off the main thread, then binds only the changed
 * rows through CancelOrderItemViewHolder.
 */
package co.zenlara.android.sdk.checkout.internal.cancel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.databinding.ItemCancelOrderItemBinding

/**
 * The rows of the order being cancelled; the fragment hands each new list in through submitList.
 */
internal class CancelOrderItemAdapter :
    ListAdapter<OrderItem, CancelOrderItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match by itemId and count as unchanged when equal. An item that keeps its itemId
         * but changes a field is rebound in place rather than removed and inserted again.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderItem>() {
            override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean =
                oldItem.itemId == newItem.itemId

            override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelOrderItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding =
            ItemCancelOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CancelOrderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CancelOrderItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
