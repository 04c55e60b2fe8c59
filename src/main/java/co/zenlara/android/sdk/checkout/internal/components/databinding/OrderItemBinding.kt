/*
 * Exposes one order line to a data-binding layout. Plain getters read the OrderItem's metadata,
 * total and quantity, and builder methods wrap those values in FastTextComponentBinding or
 * IncrementerComponentBinding objects with fixed typography and color categories. The page type
 * picks which of two layout groups is shown: profile and order-complete pages use one, and
 * review-order and cancel pages use the other. User actions go back out only through the two
 * constructor lambdas, each given the item id, or an empty string when it is null. The class keeps
 * no state beyond its constructor arguments, so every getter rebuilds its result from the order on
 * each call.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import android.content.res.Resources
import android.view.View

import androidx.databinding.Bindable

import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Amount
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponentBinding
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class OrderItemBinding(
    private val resources: Resources,
    private val order: OrderItem,
    private val pageType: OrderDetailPageType,
    private val onQuantityChange: (itemId: String, quantity: Int) -> Unit,
    private val onRemoveClick: (itemId: String) -> Unit,
) : BaseComponentBinding() {


    @Bindable
    fun getImageUrl(): String {
        return order.metadata.imageURL
    }

    @Bindable
    fun getTitle(): String {
        return order.metadata.title
    }

    @Bindable
    fun getOptions(): FastTextComponentBinding {
        // One "name: value" line per selected option
        var options = ""
        // A null optionValues list leaves options empty, so the text component gets an empty
        // string. The index check keeps a newline off the last entry, so two options give line
        // one, a newline, then line two.
        order.optionValues?.let { optionValues ->
            optionValues.forEachIndexed { index, it ->
                options += "${it.optionIdDisplayName}: ${it.optionValueDisplayName}"
                if (index < optionValues.size - 1) {
                    options += "\n"
                }
            }
        }
        return ComponentBindingFactory.fastTextComponentBinding {
            text = options
            variant = TypographyStyle.LABEL3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }
    }

    @Bindable
    fun getPrice(): String {
        // A null total falls back to a default Amount, so the price is whatever Amount() formats
        // to instead of null.
        return (order.total.total ?: Amount()).formattedAmount
    }

    @Bindable
    fun getQuantity(): Int {
        return order.quantity
    }

    @Bindable
    fun getOnBackgroundVariant1Color(): Int {
        // Reads the color as a raw Int from the design system's current theme, so it follows the
        // theme in use when the getter runs.
        return designSystem.currentTheme.colors.onBackgroundVariant1.value
    }

    @Bindable
    fun getProfileVisibility(): Int {
        // The flag passed in is true only for PROFILE or ORDER_COMPLETE.
        return Extensions.showOrGoneVisibility(pageType == OrderDetailPageType.PROFILE ||
                pageType == OrderDetailPageType.ORDER_COMPLETE)
    }

    @Bindable
    fun getReviewVisibility(): Int {
        // This complements the profile group: REVIEW_ORDER and CANCEL pass true here, and any page
        // type in neither group passes false to both getters.
        return Extensions.showOrGoneVisibility(pageType == OrderDetailPageType.REVIEW_ORDER ||
                pageType == OrderDetailPageType.CANCEL)
    }


    @Bindable
    fun getIncrementerComponentBinding(): IncrementerComponentBinding {
        // Each call builds a new incrementer seeded with the current quantity. Its callback
        // forwards the item id, or an empty string when null, with the new quantity.
        return IncrementerComponentBinding(order.quantity) { newQuantity ->
            onQuantityChange.invoke(order.itemId.orEmpty(), newQuantity)
        }
    }

    @Bindable
    fun getRemoveTextComponentBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            text = resources.getString(R.string.ctaremove)
            colorCategory = ColorCategory.ACCENT
            variant = TypographyStyle.LABEL3
            // The click goes through removeClicked, which applies the same null-to-empty item id
            // rule.
            onClickListener = View.OnClickListener {
                removeClicked()
            }
        }
    }

    @Bindable
    fun getProductQuantityTextComponentBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            // The current quantity fills the argument of the qty_label string resource.
            text = resources.getString(R.string.qty_label, getQuantity())
            colorCategory = ColorCategory.ON_SURFACE_VARIANT1
            variant = TypographyStyle.LABEL3
        }
    }

    @Bindable
    fun getProductPriceProfileTextComponentBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            text = getPrice()
            colorCategory = ColorCategory.ON_SURFACE
            variant = TypographyStyle.LABEL3
        }
    }

    @Bindable
    fun getProductTitleTextComponentBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            text = getTitle()
            colorCategory = ColorCategory.ON_SURFACE
            variant = TypographyStyle.LABEL3
        }
    }


    @Bindable
    fun getProductPriceReviewTextComponentBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            // The review price matches the profile price text except for its color category.
            text = getPrice()
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
            variant = TypographyStyle.LABEL3
        }
    }

    private fun removeClicked() {
        onRemoveClick.invoke(order.itemId.orEmpty())
    }


}
