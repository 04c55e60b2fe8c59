/*
 * Callback contract notified when the user picks one autocomplete suggestion.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import co.zenlara.android.sdk.internal.common.places.model.AutocompleteItem

internal interface SuggestionSelectedListener {

    fun onSuggestionSelected(suggestion: AutocompleteItem)

}
