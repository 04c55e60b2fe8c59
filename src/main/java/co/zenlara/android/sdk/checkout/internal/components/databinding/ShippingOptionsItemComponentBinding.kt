/*
 * Exposes one shipping option row to data binding: text bindings for the option's description and
 * price, a radio tint from the current theme, and a check callback that passes the row's position
 * to a shared RadioCheckListener. Each getter builds a fresh value on every read instead of
 * caching it.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import android.view.View
import androidx.databinding.Bindable
import co.zenlara.android.sdk.checkout.internal.components.shipping.RadioCheckListener
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class ShippingOptionsItemComponentBinding(
    private val shippingOption: ShippingOption,
    val position: Int,
    val selected: Boolean,
    private val radioCheckListener: RadioCheckListener
) : BaseComponentBinding() {

    /**
     * A missing description shows as empty text rather than failing, and a new
     * FastTextComponentBinding is created on each read.
     */
    @get:Bindable
    val shippingOptionDescription: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            this.text = shippingOption.description ?: ""
            this.variant = TypographyStyle.BODY2
            this.colorCategory = ColorCategory.ON_BACKGROUND
        }

    @get:Bindable
    val buttonTint: Int
        get() = designSystem.currentTheme.colors.primary.value

    @get:Bindable
    val shippingOptionPrice: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            // A null price and a null formatted amount both fall back to empty text.
            this.text = shippingOption.price?.formattedAmount ?: ""
            this.variant = TypographyStyle.BODY2
            this.colorCategory = ColorCategory.ON_BACKGROUND_VARIANT2
        }

    /**
     * Adds this row's position so that one listener shared by every row can tell which option was
     * checked or unchecked.
     */
    fun radioCheckListener(view: View, checked: Boolean) {
        radioCheckListener.onRadioCheckListener(view, checked, position)
    }
}
