/*
 * Renders the attribution row of the autocomplete list as a single image, choosing a drawable for
 * light or dark theme from the design system's current mode.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.places.model.AutocompleteItem
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode

internal class AutoCompletePoweredByHolder(
    val view: View
) : AutoCompleteHolder(view) {

    override fun bindHolder(
        designSystem: DesignSystem,
        autocompleteItem: AutocompleteItem,
        onAutoCompleteSelected: (AutocompleteItem) -> Unit
    ) {
        // The item and the selection callback are ignored, and the cast requires the inflated
        // layout's root to be an AppCompatImageView.
        val imageView = itemView as AppCompatImageView
        val themeCurrentMode = designSystem.themeCurrentMode
        imageView.setImageResource(
            when (themeCurrentMode) {
                ThemeCurrentMode.LIGHT -> R.drawable.powered_by_google_on_white
                ThemeCurrentMode.DARK -> R.drawable.powered_by_google_on_non_white
            }
        )
    }

    companion object {
        fun build(parent: ViewGroup): AutoCompletePoweredByHolder {
            // attachToRoot is false because RecyclerView attaches holder views itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_option_powered_by, parent, false)

            return AutoCompletePoweredByHolder(view)
        }
    }
}
