/*
 * Supplies the data-binding values for the order-complete card that reviews the chosen payment
 * method: a themed rounded border, a green card icon badge, a heading, the card brand icon and a
 * masked last-four line. Setting paymentMethod notifies the two properties that read it. Every
 * property marked with theme is re-notified when theme changes, and each getter builds a fresh
 * object on every read. onEditClicked forwards the edit tap to whatever listener has been
 * assigned.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import co.zenlara.android.sdk.checkout.internal.components.input.providers.CreditCardType
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class OrderCompletePaymentMethodReviewComponentBinding(private val resources: Resources) :
    BaseComponentBinding() {

    /**
     * Only cardIconDrawable and last4ComponentBinding read this value, so only those two are
     * notified. Without these notifications a bound view would keep showing the previous card.
     */
    var paymentMethod: CreditCardInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cardIconDrawable)
            notifyPropertyChanged(BR.last4ComponentBinding)
        }

    var editClickListener: (() -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Rebuilt on each read, so after a theme change the view gets a new drawable with the current
     * secondary button border width and primary border colour. The corner radius comes from the
     * shared design-system dimension.
     */
    @get:Bindable("theme")
    val border: Drawable
        get() {
            return GradientDrawable().apply {
                cornerRadius = resources.getDimension(R.dimen.design_system_radius)
                setStroke(
                    designSystem.currentTheme.buttons.variants.secondary.defaultStyle.borderEnabled.width,
                    designSystem.currentTheme.colors.borderPrimary.value
                )
            }
        }

    /**
     * Shows the card glyph on a circle whose two lambdas pick green100 and green500 from the
     * object the badge passes in.
     */
    @get:Bindable("theme")
    val iconComponentBinding: OrderCompleteIconWithCircularBackgroundComponentBinding
        get() {
            return OrderCompleteIconWithCircularBackgroundComponentBinding(
                resources,
                R.drawable.ico_card_16,
                { it.colors.green100.value },
                { it.colors.green500.value },
            )
        }

    @get:Bindable("theme")
    val cardIconDrawable: Drawable?
        get() {
            // The brand string, which is null when no payment method is set, is mapped to a
            // CreditCardType whose enabled icon resource is loaded with no theme.
            val creditCardInfo = paymentMethod
            val creditCardType = CreditCardType.getByBrandString(
                creditCardInfo?.brand,
            )
            return ResourcesCompat.getDrawable(
                resources,
                creditCardType.iconEnabled,
                null,
            )
        }

    @get:Bindable("theme")
    val headerComponentBinding: FastTextComponentBinding
        get() {
            return ComponentBindingFactory.fastTextComponentBinding {
                textRes = R.string.formTitlepaymentMethod
                variant = TypographyStyle.HEADING3
                colorCategory = ColorCategory.ON_BACKGROUND
            }
        }

    @get:Bindable("theme")
    val last4ComponentBinding: FastTextComponentBinding
        get() {
            // Null or empty digits give an empty string. Otherwise the bullet prefix resource, a
            // space and the digits are joined, e.g. digits 4242 give the bullets, a space, then
            // 4242.
            val last4DigitsText = paymentMethod?.last4Digits.let {
                if (it.isNullOrEmpty()) {
                    ""
                } else {
                    "${resources.getString(R.string.last_four_bullets)} ${paymentMethod?.last4Digits}"
                }
            }
            return ComponentBindingFactory.fastTextComponentBinding {
                text = last4DigitsText
                variant = TypographyStyle.BODY3
                colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
            }
        }

    /**
     * Does nothing and returns null while no listener is set.
     */
    fun onEditClicked() = editClickListener?.invoke()
}
