/*
 * Renders one autocomplete suggestion row: build inflates the row and pads it from theme spacing,
 * and bindHolder fills the text view with the suggestion's full text, its main part emphasised.
 * Tapping the text passes the item back through the supplied callback.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.places.model.AutocompleteItem
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponent
import co.zenlara.android.sdk.internal.design.model.NamedSpacing
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal open class AutoCompleteSuggestionHolder(
    val view: View
) : AutoCompleteHolder(view) {

    /**
     * Looked up once per holder and reused on every rebind as the RecyclerView recycles the view.
     */
    val title: FastTextComponent = view.findViewById(R.id.suggestion)

    override fun bindHolder(
        designSystem: DesignSystem,
        autocompleteItem: AutocompleteItem,
        onAutoCompleteSelected: (AutocompleteItem) -> Unit
    ) {
        val component = title
        // The emphasised span covers the first mainText.length characters of text, which assumes
        // the main text is a prefix of the full text and no longer than it.
        val spannableString = buildString(
            autocompleteItem.structuredFormatting.text,
            designSystem.currentTheme.colors.primary.value,
            autocompleteItem.structuredFormatting.mainText.length
        )
        component.setComponentBinding(ComponentBindingFactory.fastTextComponentBinding {
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
            variant = TypographyStyle.BODY3
            text = spannableString
        })
        // The listener is replaced on each bind, so a recycled row reports only its current item.
        component.setOnClickListener {
            onAutoCompleteSelected(autocompleteItem)
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            theme: ThemeStyle
        ): AutoCompleteSuggestionHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_option_suggestion, parent, false)
            // The horizontal padding comes from the DesignSystem singleton's current theme, while
            // the vertical padding comes from the theme argument, so the two can come from
            // different themes.
            val horizontalPadding = DesignSystem.getInstance().currentTheme.spacing.getSpacingAt(NamedSpacing.XS).value
            val verticalPadding = theme.spacing.getSpacingAt(NamedSpacing.XXS).value
            view.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            return AutoCompleteSuggestionHolder(view)
        }
    }
}
