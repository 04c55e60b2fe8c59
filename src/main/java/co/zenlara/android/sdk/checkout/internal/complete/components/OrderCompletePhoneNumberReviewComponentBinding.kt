/*
 * Supplies the data-binding values for the order-complete card that shows the phone number: a
 * themed rounded border, a yellow phone icon badge, a heading, the number text and an edit click
 * hook. Writing phoneNum notifies only the number text. Getters marked with theme are re-notified
 * on theme changes and build a new object on each read.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class OrderCompletePhoneNumberReviewComponentBinding(private val resources: Resources) :
    BaseComponentBinding() {

    /**
     * Starts empty, so the number line renders empty text until a value is set.
     * phoneNumberComponentBinding is the only getter that reads it.
     */
    var phoneNum: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberComponentBinding)
        }

    var editClickListener: (() -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Calls the listener if one is set; otherwise nothing happens and null is returned.
     */
    fun onEditClicked() = editClickListener?.invoke()

    /**
     * Uses the same border recipe as the payment method card: the design-system radius with the
     * current theme's secondary button border width and primary border colour.
     */
    @get:Bindable("theme")
    val border: Drawable
        get() {
            return GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.design_system_radius)
                setStroke(
                    designSystem.currentTheme.buttons.variants.secondary.defaultStyle.borderEnabled.width,
                    designSystem.currentTheme.colors.borderPrimary.value,
                )
            }
        }

    /**
     * Shows the phone glyph on a circle coloured with the yellow100 and yellow500 shades picked by
     * the two lambdas.
     */
    @get:Bindable("theme")
    val iconComponentBinding: OrderCompleteIconWithCircularBackgroundComponentBinding
        get() {
            return OrderCompleteIconWithCircularBackgroundComponentBinding(
                resources,
                R.drawable.ico_phone_16,
                { it.colors.yellow100.value },
                { it.colors.yellow500.value },
            )
        }

    @get:Bindable("theme")
    val headerComponentBinding: FastTextComponentBinding
        get() {
            return ComponentBindingFactory.fastTextComponentBinding {
                textRes = R.string.formTitlephoneNumber
                variant = TypographyStyle.HEADING3
                colorCategory = ColorCategory.ON_BACKGROUND
            }
        }

    @get:Bindable("theme")
    val phoneNumberComponentBinding: FastTextComponentBinding
        get() {
            // The text is read from phoneNum each time this getter runs, with no formatting
            // applied.
            return ComponentBindingFactory.fastTextComponentBinding {
                text = phoneNum
                variant = TypographyStyle.BODY3
                colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
            }
        }
}
