package co.zenlara.android.sdk.checkout.internal.components.address

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import co.zenlara.android.sdk.internal.common.places.model.AutocompleteItem
import co.zenlara.android.sdk.internal.common.places.model.StructuredFormatting
import co.zenlara.android.sdk.internal.design.DesignSystem

internal class SearchAddressListAdapter(
    private val suggestionSelectedListener: SuggestionSelectedListener,
    private val designSystem: DesignSystem
) :
    ListAdapter<AutocompleteItem, AutoCompleteHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AutocompleteItem>() {
            override fun areItemsTheSame(
                oldItem: AutocompleteItem,
                newItem: AutocompleteItem
            ): Boolean {
                // The typed-input row keeps placeId TYPED_INPUT across edits, so it counts as the
                // same item and is rebound in place when its text changes.
                return oldItem.placeId == newItem.placeId && oldItem.description == newItem.description
            }

            /**
             * Called to check whether two items have the same data.
             * This information is used to detect if the contents of an item have changed.
             *
             * This method to check equality instead of [Object.equals]
             * so that you can change its behavior depending on your UI.
             * For example, if you are using DiffUtil with a
             * [RecyclerView.Adapter], you should return whether the items' visual
             * representations are the same.
             *
             * This method is called only if [areItemsTheSame] returns `true` for
             * these items.
             */
            override fun areContentsTheSame(
                oldItem: AutocompleteItem,
                newItem: AutocompleteItem
            ): Boolean = oldItem == newItem
        }

        const val TYPED_INPUT = "TYPED_INPUT"
        const val POWERED_BY = "POWERED_BY"
    }

    private var typedInput: String = ""

    /**
     * Relies on submitList keeping the typed-input row at 0 and the powered-by row at 1.
     * onCreateViewHolder maps the ordinal back to the type.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> AutoCompleteType.TYPED_INPUT
        1 -> AutoCompleteType.POWERED_BY
        else -> AutoCompleteType.SUGGESTION
    }.ordinal

    override fun submitList(list: List<AutocompleteItem>?) {
        // Copying makes a new list instance on each call, so resubmitting currentList is still
        // diffed rather than ignored as the same list. A null list becomes empty.
        val updatedList = list?.toMutableList() ?: mutableListOf()

        // Example: typed "12 Ma" with suggestions [A, B] becomes [typed "12 Ma", powered-by, A,
        // B]. An empty list with no typed text stays empty.
        if (updatedList.isNotEmpty() && updatedList[0].placeId != TYPED_INPUT ||
            updatedList.isEmpty() && typedInput.isNotEmpty()
        ) {
            updatedList.add(
                0,
                AutocompleteItem(
                    placeId = TYPED_INPUT,
                    structuredFormatting = StructuredFormatting(typedInput)
                )
            )
        } else if (updatedList.isNotEmpty()) {
            // TYPED_INPUT is a virtual item added into this list, so as it
            // depends on updated information on text field, we could change it
            // without notifying any item change.
            updatedList[0] = updatedList[0]
                .copy(structuredFormatting = StructuredFormatting(typedInput))
        }

        // Powered-by is inserted only when at least one row follows the typed-input row.
        if (updatedList.size > 1 && updatedList[1].placeId != POWERED_BY) {
            updatedList.add(
                1,
                AutocompleteItem(
                    placeId = POWERED_BY
                )
            )
        }

        super.submitList(updatedList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteHolder {
        return when (AutoCompleteType.values()[viewType]) {
            AutoCompleteType.SUGGESTION -> AutoCompleteSuggestionHolder.build(parent, designSystem.currentTheme)
            AutoCompleteType.TYPED_INPUT -> AutoCompleteTypedInput.build(parent, designSystem.currentTheme)
            AutoCompleteType.POWERED_BY -> AutoCompletePoweredByHolder.build(parent)
        }
    }

    override fun onBindViewHolder(holder: AutoCompleteHolder, position: Int) {
        holder.bindHolder(designSystem, getItem(position), ::onAddressSelected)
    }

    private fun onAddressSelected(autoCompleteItem: AutocompleteItem) {
        suggestionSelectedListener.onSuggestionSelected(autoCompleteItem)
    }

    fun submitInput(input: String) {
        typedInput = input

        // An empty list gets a typed-input row even for empty input. Otherwise submitList
        // refreshes row 0's text from typedInput without duplicating the fixed rows.
        if (currentList.isEmpty()) { // If the list is empty, then we must notify about a new item added
            submitList(
                mutableListOf(
                    AutocompleteItem(
                        placeId = TYPED_INPUT,
                        structuredFormatting = StructuredFormatting(typedInput)
                    )
                )
            )
        } else { // Typed input object does not depends on actual objects in list
            submitList(currentList)
        }
    }
}
