/*
 * Supplies the order total header to data binding: a label from a string resource and the order
 * price as preformatted text, each styled by a typography variant and a color category.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import androidx.databinding.Bindable
import co.zenlara.android.sdk.checkout.internal.components.data.TopOrderSummaryData
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class TopOrderComponentBinding(
    private val topOrderSummaryData: TopOrderSummaryData
) : BaseComponentBinding() {

    /**
     * Unlike getter-based bindings, both properties are built once at construction, so they keep
     * the price that topOrderSummaryData held at that moment.
     */
    @get:Bindable
    val orderTotalLabelComponent: FastTextComponentBinding =
        ComponentBindingFactory.fastTextComponentBinding {
            this.textRes = R.string.order_total_label
            this.variant = TypographyStyle.LABEL2
            this.colorCategory = ColorCategory.ON_BACKGROUND
        }

    @get:Bindable
    val priceTextComponent: FastTextComponentBinding =
        ComponentBindingFactory.fastTextComponentBinding {
            // The price is shown exactly as already formatted, with no empty-text fallback.
            this.text = topOrderSummaryData.price.formattedAmount
            this.variant = TypographyStyle.BODY3
            this.colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }
}
