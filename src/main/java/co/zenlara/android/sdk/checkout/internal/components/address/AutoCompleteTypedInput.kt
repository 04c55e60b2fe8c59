/*
 * Renders one autocomplete row whose text is the item's main text, styled with the primary color
 * and body typography, and reports taps back through a callback. The companion builder inflates
 * and pads the row layout before wrapping it in the holder, and bindHolder is then called for each
 * item to replace the text binding and click listener.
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

internal class AutoCompleteTypedInput(val view: View) : AutoCompleteHolder(view) {

    /**
     * Looked up once at construction, so the inflated layout must contain the suggestion id.
     */
    val title: FastTextComponent = view.findViewById(R.id.suggestion)

    override fun bindHolder(
        designSystem: DesignSystem,
        autocompleteItem: AutocompleteItem,
        onAutoCompleteSelected: (autocompleteItem: AutocompleteItem) -> Unit
    ) {
        val titleText = autocompleteItem.structuredFormatting.mainText

        title.setComponentBinding(ComponentBindingFactory.fastTextComponentBinding {
            colorCategory = ColorCategory.PRIMARY
            variant = TypographyStyle.BODY3
            text = buildString(titleText, designSystem.currentTheme.colors.primary.value, boldLength = titleText.length)
        })

        // Replaced on every bind, so a recycled holder reports the item it currently shows rather
        // than an earlier one.
        title.setOnClickListener { onAutoCompleteSelected.invoke(autocompleteItem) }
    }

    companion object {
        fun build(parent: ViewGroup, theme: ThemeStyle) = AutoCompleteTypedInput(
            LayoutInflater.from(parent.context).inflate(R.layout.item_search_option_suggestion, parent, false).also {

                // Horizontal padding comes from the shared design system's current theme, while
                // vertical padding comes from the theme argument.
                val sizeH = DesignSystem.instance.currentTheme.spacing.getSpacingAt(NamedSpacing.XS).value
                val sizeV = theme.spacing.getSpacingAt(NamedSpacing.XXS).value
                it.setPadding(sizeH, sizeV, sizeH, sizeV)
            }
        )
    }
}
