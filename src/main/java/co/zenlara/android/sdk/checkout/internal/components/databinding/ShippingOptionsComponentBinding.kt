/*
 * Drives a shipping-option section of a data-binding layout. The option list comes from the
 * mutable shippingData, and the chosen option and the collapsed flag are observable properties
 * whose setters notify binding so that dependent getters run again. Theme-dependent getters
 * declare "theme" as a dependency and derive their border, tint and background from the theme's
 * colors and its secondary button border. Changing the selection refreshes the collapsed subtitle
 * too, and toggle flips the collapsed state only when the section was built as collapsible.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.databinding.Bindable

import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionSelectedListener
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class ShippingOptionsComponentBinding(
    private val resources: Resources,
    shippingData: ShippingData,
    val optionSelectedListener: ShippingOptionSelectedListener,
    @get:Bindable
    val collapsible: Boolean
) : BaseComponentBinding() {

    /**
     * Reassigning shippingData sends no property-change notification, so the list and visibility
     * getters do not refresh from this assignment alone.
     */
    var shippingData: ShippingData = shippingData

    @get:Bindable
    var selectedShippingOption: ShippingOption? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedShippingOption)
            // The subtitle getter reads selectedShippingOption, so without this second
            // notification the collapsed text would keep showing the previous option.
            notifyPropertyChanged(BR.collapsedSubtitleTextComponent)
        }

    @get:Bindable
    var collapsed: Boolean = false
        set(value) {
            // When collapsible is false, assignments are dropped without notifying, so collapsed
            // stays false.
            if (collapsible) {
                field = value
                notifyPropertyChanged(BR.collapsed)
            }
        }

    @Bindable(value = ["theme"])
    fun getBorderColor(): Int {
        return theme.colors.onBackgroundPrimaryDisabled.value
    }

    @Bindable(value = ["theme"])
    fun getChevronTint(): Int {
        return theme.colors.onSurface.value
    }

    @Bindable(value = ["theme"])
    fun getBackground(): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = resources.getDimension(R.dimen.design_system_radius)
        // Two equal gradient colors give a flat surface fill. The stroke reuses the secondary
        // button's border width with the borderPrimary color.
        drawable.colors = intArrayOf(theme.colors.surface.value, theme.colors.surface.value)
        drawable.setStroke(
            theme.buttons.variants.secondary.defaultStyle.borderEnabled.width,
            theme.colors.borderPrimary.value
        )
        return drawable
    }

    @Bindable(value = ["theme"])
    fun getBorderWidth(): Int {
        return theme.buttons.variants.secondary.defaultStyle.borderEnabled.width
    }


    @Bindable
    fun getShippingOptionsList(): List<ShippingOption> {
        return shippingData.shippingOptions
    }

    @Bindable
    fun getPlaceholderVisibility(): Int {
        // Placeholder and list visibility are complementary: an empty list passes true here and
        // false to getShippingOptionsVisibility.
        return Extensions.showOrGoneVisibility(getShippingOptionsList().isEmpty())
    }

    @Bindable
    fun getShippingOptionsVisibility(): Int {
        return Extensions.showOrGoneVisibility(getShippingOptionsList().isNotEmpty())
    }

    @Bindable(value = ["theme", "selectedShippingOption"])
    fun getCollapsedSubtitleTextComponent(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            text =
                "${selectedShippingOption?.description.orEmpty()} - ${selectedShippingOption?.getFormattedPrice().orEmpty()}"
            variant = TypographyStyle.LABEL3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT2
        }
    }

    @Bindable(value = ["theme"])
    fun getShippingPlaceholderTextComponent(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            text = resources.getString(R.string.captionaddressShippingOptions)
            variant = TypographyStyle.BODY2
            colorCategory = ColorCategory.ON_SURFACE
        }
    }

    @Bindable(value = ["theme", "collapsed"])
    fun getShippingTitleTextComponent(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            // The title resource depends on collapsed, which is why "collapsed" is declared as a
            // dependency.
            textRes = if (collapsed) R.string.delivery else R.string.select_shipping
            variant = TypographyStyle.LABEL2
            colorCategory = ColorCategory.ON_SURFACE
        }
    }

    fun toggle() {
        // Assigning through the setter applies the collapsible guard and the notification.
        collapsed = !collapsed
    }


}
