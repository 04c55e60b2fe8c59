/*
 * Supplies themed values and click handlers to the duplicate-order screen's data-binding layout.
 * Corner radius, colour and width come from designSystem's current theme, and border combines all
 * three into a rounded rectangle stroke. The summary text switches to a plural string when more
 * than one duplicate order is present. The two click methods forward to the callbacks passed in at
 * construction.
 */
package co.zenlara.android.sdk.checkout.internal.duplicates

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.databinding.Bindable

import co.zenlara.android.sdk.checkout.internal.components.data.DuplicateOrderData
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class DuplicateOrderFragmentBinding(
    private val duplicateOrderData: DuplicateOrderData,
    private val actions: DuplicateOrderActions
) : BaseComponentBinding() {

    /**
     * True only for two or more orders, so a list of one or zero selects the singular summary.
     */
    private val multipleOrders: Boolean
        get() = duplicateOrderData.duplicateOrders.size > 1

    val border: Drawable
        /**
         * Listed as dependent on theme and the three border properties, so a change to any of them
         * refreshes the border. Each read builds a new drawable.
         */
        @Bindable("theme", "borderWidth", "borderColor", "cornerRadius")
        get() {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Qualified with the outer class because inside apply a bare cornerRadius would
                // refer to the drawable's own property.
                cornerRadius = this@DuplicateOrderFragmentBinding.cornerRadius
                setStroke(borderWidth, borderColor)
            }
        }

    val cornerRadius: Float
        @Bindable("theme")
        get() = designSystem.currentTheme.borderRadius.borderRounded.value.toFloat()

    val borderColor: Int
        @Bindable("theme")
        get() = designSystem.currentTheme.colors.borderPrimary.value

    val borderWidth: Int
        @Bindable("theme")
        get() = designSystem.currentTheme.buttons.variants.secondary.defaultStyle.borderEnabled.width

    val duplicateTitle: FastTextComponentBinding
        @Bindable("theme")
        get() = ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.formTitleduplicateProductPurchaseCheck
            variant = TypographyStyle.HEADING1
        }

    val duplicateSummary: FastTextComponentBinding
        @Bindable("theme")
        get() = ComponentBindingFactory.fastTextComponentBinding {
            // For example, two duplicate orders give duplicate_orders_summary, while one order
            // gives duplicate_order_summary.
            textRes = if (multipleOrders) R.string.duplicate_orders_summary else R.string.duplicate_order_summary
            variant = TypographyStyle.BODY1
        }

    val appIdLogo: String
        @Bindable("theme")
        get() = duplicateOrderData.appIdLogo

    /**
     * Called from the layout and runs whatever callback the creator of this binding supplied.
     */
    fun buyAgain() = actions.buyAgainClick()

    fun cancelOrder() = actions.cancelOrderClick()
}
