/*
 * Backs a data-bound shipping option picker: it holds the option list, the current selection and a
 * collapsed flag, and exposes theme colors, a rounded background and text sub-bindings as bindable
 * properties. Setters call notifyPropertyChanged with BR ids, and getters bound to those ids, such
 * as the title and subtitle, are read again. A tap on an option goes through
 * wrappedOptionSelectedListener, which stores the selection before passing it to the constructor's
 * listener. Theme-based getters read designSystem each time they are called, so a theme change
 * shows on the next read.
 */
package co.zenlara.android.sdk.checkout.internal.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.databinding.Bindable

import co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionSelectedListener
import co.zenlara.android.sdk.checkout.internal.components.shipping.SimplifiedShippingOptionSelectedListener
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class SimplifiedShippingOptionsComponentBinding(
    private val resources: Resources,
    shippingOptions: List<ShippingOption>,
    private val optionSelectedListener: SimplifiedShippingOptionSelectedListener,
    collapsible: Boolean,
) : BaseComponentBinding() {

    /**
     * Assigning notifies shippingOptionsList and both visibilities, so bound views show the new
     * values.
     */
    var shippingOptions: List<ShippingOption> = shippingOptions
        set(value) {
            // The selection is not recalculated here, so selectedShippingOption keeps its old
            // value after the list is replaced. Views bind to shippingOptionsList rather than to
            // this property, so that id is the one notified.
            field = value
            notifyPropertyChanged(BR.shippingOptionsList)
            notifyPropertyChanged(BR.placeholderVisibility)
            notifyPropertyChanged(BR.shippingOptionsVisibility)
        }

    /**
     * Fixed at construction; it decides whether the collapsed setter takes effect.
     */
    @get:Bindable
    val collapsible: Boolean = collapsible

    /**
     * Starts at the first option flagged isDefault; null when none is flagged or the list is
     * empty.
     */
    @get:Bindable
    var selectedShippingOption: ShippingOption? = shippingOptions.firstOrNull { it.isDefault }
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedShippingOption)
        }

    // Only a collapsible component changes its collapsed state.
    @get:Bindable
    var collapsed: Boolean = false
        set(value) {
            // On a non-collapsible component the assignment is dropped without a notification, so
            // collapsed stays at its initial false.
            if (collapsible) {
                field = value
                notifyPropertyChanged(BR.collapsed)
            }
        }

    /**
     * Exposes shippingOptions under the bindable id that the shippingOptions setter notifies.
     */
    @get:Bindable
    val shippingOptionsList
        get() = shippingOptions

    @get:Bindable
    val borderColor: Int
        get() = designSystem.currentTheme.colors.onBackgroundPrimaryDisabled.value

    @get:Bindable
    val chevronTint: Int
        get() = designSystem.currentTheme.colors.onSurface.value

    @get:Bindable
    val background: Drawable
        get() = GradientDrawable().apply {
            // Each read builds a new drawable from the current theme, with the design-system
            // corner radius.
            cornerRadius = resources.getDimension(R.dimen.design_system_radius)
            // Both gradient stops are the same surface color, so the fill is solid.
            colors = intArrayOf(
                designSystem.currentTheme.colors.surface.value,
                designSystem.currentTheme.colors.surface.value,
            )
            // The stroke width matches borderWidth, but the stroke color is borderPrimary, not the
            // borderColor property.
            setStroke(
                designSystem.currentTheme.buttons.variants.secondary
                    .defaultStyle.borderEnabled.width,
                designSystem.currentTheme.colors.borderPrimary.value
            )
        }

    @get:Bindable
    val borderWidth
        get() = designSystem.currentTheme.buttons.variants.secondary
            .defaultStyle.borderEnabled.width


    /**
     * Exactly one of the placeholder and the options list is shown, depending on whether the list
     * is empty.
     */
    @get:Bindable
    val placeholderVisibility: Int
        get() = Extensions.showOrGoneVisibility(shippingOptionsList.isEmpty())

    @get:Bindable
    val shippingOptionsVisibility: Int
        get() = Extensions.showOrGoneVisibility(shippingOptionsList.isNotEmpty())

    /**
     * Recomputed whenever selectedShippingOption notifies. The text is empty while nothing is
     * selected.
     */
    @get:Bindable("selectedShippingOption")
    val collapsedSubtitleTextComponent: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            // A selected option with a null description also gives an empty string.
            text = selectedShippingOption?.description ?: ""
            variant = TypographyStyle.LABEL3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT2
        }

    @get:Bindable
    val shippingPlaceholderTextComponent: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            text = resources.getString(R.string.captionaddressShippingOptions)
            variant = TypographyStyle.BODY2
            colorCategory = ColorCategory.ON_SURFACE
        }

    /**
     * Recomputed on collapsed changes: collapsed shows the delivery title, expanded shows
     * select_shipping.
     */
    @get:Bindable("collapsed")
    val shippingTitleTextComponent: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            // For example, with collapsed false the title resolves to select_shipping, and after
            // toggle() on a collapsible component it resolves to delivery.
            textRes = if (collapsed) R.string.delivery else R.string.select_shipping
            variant = TypographyStyle.LABEL2
            colorCategory = ColorCategory.ON_SURFACE
        }

    /**
     * Each read returns a new listener object that wraps optionSelectedListener.
     */
    @get:Bindable
    val wrappedOptionSelectedListener: ShippingOptionSelectedListener
        get() = object : ShippingOptionSelectedListener {
            override fun onShippingOptionSelected(option: ShippingOption) {
                // Storing the selection first notifies selectedShippingOption, which refreshes the
                // collapsed subtitle before the outer listener runs.
                selectedShippingOption = option
                optionSelectedListener.onShippingOptionSelected(option)
            }
        }

    /**
     * Has no effect when the component is not collapsible, because the collapsed setter ignores
     * the value.
     */
    fun toggle() {
        collapsed = !collapsed
    }
}
