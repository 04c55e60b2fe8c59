/*
 * RecyclerView holder for one cancel-order item row. Each bind gives the view a new
 * CancelOrderItemBinding built from the item and the view's resources.
 */
package co.zenlara.android.sdk.checkout.internal.cancel

import androidx.recyclerview.widget.RecyclerView

import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.databinding.ItemCancelOrderItemBinding

internal class CancelOrderItemViewHolder(
  val binding: ItemCancelOrderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(orderItem: OrderItem) {
    binding.componentBinding =
      CancelOrderItemBinding(
        resources = itemView.resources,
        orderItem = orderItem
      )
  }
}
