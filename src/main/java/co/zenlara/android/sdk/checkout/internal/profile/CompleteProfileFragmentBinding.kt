/*
 * Supplies the complete-profile layout with bindable colours, a fixed disclaimer and click
 * handlers. Colours come from the design system's current theme on each read, and both click
 * methods just call the constructor's lambdas.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import androidx.databinding.Bindable
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

class CompleteProfileFragmentBinding(
    private val onCompletePurchaseClickListener: () -> Unit,
    private val viewOrderClick: () -> Unit,
    var purchaseInProgress: Boolean = false
) : BaseComponentBinding() {

    /**
     * Built once when the binding is created, so its text, style and colour do not change
     * afterwards.
     */
    @get:Bindable
    val fastDisclaimer: FastTextComponentBinding = ComponentBindingFactory.fastTextComponentBinding {
        textRes = R.string.purchase_disclaimer
        variant = TypographyStyle.CAPTION2
        colorCategory = ColorCategory.ON_PRIMARY_DISABLED
    }

    @get:Bindable
    val viewBackground: Int
        get() = designSystem.currentTheme.colors.backgroundPrimary.value

    @get:Bindable
    val background: Int
        get() = designSystem.currentTheme.colors.backgroundSecondary.value

    /**
     * Reads the mutable purchaseInProgress at get time, so the layout shows a new value only when
     * this property is read again.
     */
    @get:Bindable
    val completePurchaseInProgress: Boolean
        get() = purchaseInProgress

    fun onCompletePurchaseClick() = onCompletePurchaseClickListener()

    fun onViewOrderClick() = viewOrderClick()
}
