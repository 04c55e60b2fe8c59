/*
 * Shows SupportedCountryResource items in a RecyclerView. Submitted lists are diffed with
 * DIFF_CALLBACK, each row is a CountryHolder, and each bind wraps the item in a CountryItemBinding
 * whose click callback forwards the country to the listener.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.zenlara.android.sdk.checkout.internal.components.databinding.CountryItemBinding
import co.zenlara.android.sdk.internal.databinding.ItemCountryBinding
import co.zenlara.android.sdk.internal.design.data.SupportedCountryResource

internal class CountryListAdapter(private val countrySelectedListener: CountrySelectedListener) :
    ListAdapter<SupportedCountryResource, CountryHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SupportedCountryResource>() {
            // Compares by identity: a new list with equal but newly created objects is diffed as
            // removals plus insertions.
            override fun areItemsTheSame(
                oldItem: SupportedCountryResource,
                newItem: SupportedCountryResource
            ): Boolean = oldItem === newItem

            // Contents match when compareTo returns 0.
            override fun areContentsTheSame(
                oldItem: SupportedCountryResource,
                newItem: SupportedCountryResource
            ): Boolean = oldItem.compareTo(newItem) == 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        val binding =
            ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        val country = getItem(position)
        // The non-null assertion throws if the submitted list holds a null entry; a new binding is
        // built on every bind.
        val itemBinding =
            CountryItemBinding(holder.itemView.resources, country!!) { supportedCountry ->
                countrySelectedListener.onCountrySelected(supportedCountry)
            }
        holder.bind(itemBinding)
    }

}
