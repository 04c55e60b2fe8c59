/*
 * Holds one country row's inflated binding and gives it a fresh per-item CountryItemBinding on
 * each bind.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding
import co.zenlara.android.sdk.internal.databinding.ItemCountryBinding

internal class CountryHolder(val binding: ItemCountryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(binding: CountryItemBinding) {
        this.binding.componentBinding = binding
        // Applies the new values immediately, so a recycled row never shows the previous country.
        this.binding.executePendingBindings()
    }
}
