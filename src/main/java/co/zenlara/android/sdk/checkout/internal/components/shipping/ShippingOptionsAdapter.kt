/*
 * Shows ShippingOption rows in a RecyclerView and tracks which single row is selected. setItems
 * replaces the list. setSelectedOption, or a row's radio callback, moves the selected index and
 * rebinds both the old and the new row, so only one row is bound as selected. Each view holder
 * gets the adapter itself as its RadioCheckListener. Checked radio events are then passed on to
 * the registered ShippingOptionSelectedListener.
 */
package co.zenlara.android.sdk.checkout.internal.components.shipping

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsItemComponentBinding
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.databinding.ItemShippingOptionBinding

internal class ShippingOptionsAdapter :
    RecyclerView.Adapter<ShippingOptionsAdapter.ShippingOptionViewHolder>(),
    BoundAdapter<ShippingOption>,
    RadioCheckListener {

    @VisibleForTesting
    internal var shippingOptions: List<ShippingOption> = arrayListOf()

    /**
     * Index of the selected row in shippingOptions. A value of -1 means no row is selected, which
     * is why the rebind calls skip a negative previous index.
     */
    private var selected = -1
    /**
     * Receives options the user checks. While it is null, checks still move the selection but are
     * not reported.
     */
    private var listener: ShippingOptionSelectedListener? = null

    fun setOptionSelectedListener(listener: ShippingOptionSelectedListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemShippingOptionBinding.inflate(inflater, parent, false)
        return ShippingOptionViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setItems(items: List<ShippingOption>) {
        // selected is left as it was, so an index kept from the old list now refers to the same
        // position in the new list.
        shippingOptions = items
        notifyDataSetChanged()
    }

    /**
     * Sets the option in the adapter data that matches the given ShippingOption.
     */
    fun setSelectedOption(item: ShippingOption?) {
        if (item == null) {
            return
        }

        // Compares every entry with equals. If item occurs more than once, the last match ends up
        // selected; if nothing matches, nothing changes. Example: with selected at 0 and a match
        // at index 2, rows 0 and 2 are rebound and only row 2 binds as selected.
        shippingOptions.forEachIndexed { index, it ->
            if (it == item) {
                val previous = selected
                selected = index
                if (previous >= 0) {
                    notifyItemChanged(previous)
                }
                notifyItemChanged(selected)
            }
        }
    }

    override fun onBindViewHolder(holder: ShippingOptionViewHolder, position: Int) {
        // Comparing position with selected decides which single row is drawn as selected.
        holder.bind(shippingOptions[position], position, position == selected, this)
    }

    override fun getItemCount(): Int {
        return shippingOptions.size
    }

    override fun onRadioCheckListener(view: View, checked: Boolean, position: Int) {
        val prevSelected = selected
        selected = position

        // The rebinds and the listener call are posted to the view's queue. They run after this
        // radio callback returns rather than inside it.
        view.post {
            if (prevSelected >= 0) {
                notifyItemChanged(prevSelected)
            }
            notifyItemChanged(selected)

            // Only a checked event reports an option. The option is looked up by the value of
            // selected when the posted block runs.
            if (checked) {
                listener?.onShippingOptionSelected(shippingOptions[selected])
            }
        }
    }

    internal class ShippingOptionViewHolder(val dataBinding: ItemShippingOptionBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(
            shippingOption: ShippingOption,
            position: Int,
            selected: Boolean,
            radioCheckListener: RadioCheckListener
        ) {
            // Each bind builds a new per-row binding object from the option, its position, its
            // selected flag and the listener. This replaces whatever the recycled holder showed
            // before.
            dataBinding.componentBinding = ShippingOptionsItemComponentBinding(
                shippingOption,
                position,
                selected,
                radioCheckListener
            )
        }
    }
}
