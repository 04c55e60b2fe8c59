/*
 * Turns one OrderItem into the values a price-changed row displays: a bordered background, the
 * title, the image URL, a quantity label and the formatted total. Every property is a getter, so
 * each read rebuilds its drawable or text component from the current item and theme instead of
 * caching it.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class PriceChangedItemBinding(
    private val resources: Resources,
    private val item: OrderItem,
) : BaseComponentBinding() {

    @get:Bindable
    val border: Drawable
        get() {
            // mutate() gives this row its own drawable state, so setting the stroke does not
            // change other users of the same drawable resource; the cast throws if getDrawable
            // returns null or a drawable that is not a GradientDrawable.
            val borderDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.rounded_square_border_drawable,
                null,
            )?.mutate() as GradientDrawable

            // Stroke width comes from the secondary button's enabled border, so the row outline
            // has the same width as that button's border; the color is the theme's primary border
            // color.
            borderDrawable.setStroke(
                designSystem.currentTheme.buttons.variants.secondary.defaultStyle.borderEnabled.width,
                theme.colors.borderPrimary.value,
            )

            return borderDrawable
        }

    @get:Bindable
    val titleBinding: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            text = item.metadata.title
            variant = TypographyStyle.LABEL3
            colorCategory = ColorCategory.ON_BACKGROUND
        }

    @get:Bindable
    val image: String
        get() = item.metadata.imageURL

    @get:Bindable
    val quantityBinding: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            // The quantity is the format argument of the qty_label string resource, so a quantity
            // of 2 is inserted into that template.
            text = resources.getString(R.string.qty_label, item.quantity)
            variant = TypographyStyle.LABEL3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }

    val priceBinding: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            // A null total becomes an empty string, so the text is never null.
            text = item.total.total?.formattedAmount.orEmpty()
            variant = TypographyStyle.LABEL3
            colorCategory = ColorCategory.ON_BACKGROUND
        }
}
