/*
 * Models a quantity stepper for data binding: it exposes the count, the enabled flags of both
 * buttons and the theme colors, and turns minus and plus clicks into a requested new quantity
 * passed to onQuantityChanged. Clicks do not change quantity themselves. They disable both buttons
 * and leave it to the callback's owner to write the new quantity and enable the buttons again.
 */
package co.zenlara.android.sdk.internal.design.component.incrementer

import android.content.res.ColorStateList

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.design.BR
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.button.ButtonColorStateList
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

class IncrementerComponentBinding(
    initialQuantity: Int = MIN_QUANTITY, private val onQuantityChanged: (newQuantity: Int) -> Unit
) : BaseComponentBinding() {

    var quantity = initialQuantity
        set(value) {
            // Values below MIN_QUANTITY are dropped silently. For example, writing 0 keeps the old
            // count and sends no notification.
            if (value >= MIN_QUANTITY) {
                field = value
                notifyPropertyChanged(BR.quantityTextComponent)
                notifyPropertyChanged(BR.minusSymbolColor)
            }
        }

    @get:Bindable
    var minusEnabled = isGreaterThanMinQuantity()
        set(value) {
            // A notification is sent only when the value really changes, so repeated writes of the
            // same value cause no rebinding.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.minusEnabled)
            }
    }

    @get:Bindable
    var plusEnabled = true
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.plusEnabled)
            }
    }

    @get:Bindable
    val quantityTextComponent: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            this.text = quantity.toString()
            this.variant = TypographyStyle.LABEL1
        }

    @get:Bindable
    val backgroundColor: ColorStateList
        get() = ButtonColorStateList.createRoundedButtonColorStateList(designSystem.currentTheme)

    /**
     * A quantity of 1 gives onPrimaryDisabled, and a quantity of 2 or more gives onPrimary.
     */
    @get:Bindable
    val minusSymbolColor: Int
        get() = if (isGreaterThanMinQuantity()) {
            designSystem.currentTheme.colors.onPrimary.value
        } else {
            designSystem.currentTheme.colors.onPrimaryDisabled.value
        }

    @get:Bindable
    val plusSymbolColor: Int
        get() = designSystem.currentTheme.colors.onPrimary.value

    fun minusClickListener() {
        disableButtonsAndWaitForResponse(quantity - 1)
    }

    fun plusClickListener() {
        disableButtonsAndWaitForResponse(quantity + 1)
    }

    private fun disableButtonsAndWaitForResponse(newQuantity: Int) {
        minusEnabled = false
        plusEnabled = false
        onQuantityChanged.invoke(newQuantity)
    }

    private fun isGreaterThanMinQuantity() = quantity > MIN_QUANTITY

    companion object {
        const val MIN_QUANTITY = 1
    }
}
