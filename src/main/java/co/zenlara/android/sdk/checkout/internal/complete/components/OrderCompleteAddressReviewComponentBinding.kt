/*
 * Provides data-binding values for an address review card: a themed border, an icon, a heading,
 * the recipient name, a one-line address and an edit action. Getters marked @Bindable("theme")
 * rebuild their child bindings from the current theme on every read. Setting address re-notifies
 * only the two text bindings that read it.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class OrderCompleteAddressReviewComponentBinding(private val resources: Resources) : BaseComponentBinding() {

    /**
     * Nullable; when it is null, both text getters produce empty text instead of failing.
     */
    var address: Address? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayNameComponentBinding)
            notifyPropertyChanged(BR.displayAddressComponentBinding)
        }

    var editClickListener: (() -> Unit)? = null

    @Bindable("theme")
    fun getBorder(): Drawable {
        return GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.design_system_radius)
            setStroke(
                designSystem.currentTheme.buttons.variants.secondary.defaultStyle.borderEnabled.width,
                designSystem.currentTheme.colors.borderPrimary.value
            )
        }
    }

    @Bindable("theme")
    fun getIconComponentBinding(): OrderCompleteIconWithCircularBackgroundComponentBinding {
        // The tint lambdas are passed to the child binding, and each reads the blue100 or blue500
        // color from its argument.
        return OrderCompleteIconWithCircularBackgroundComponentBinding(
            resources = resources,
            iconRes = R.drawable.ico_home_16,
            backgroundTintProvider = { it.colors.blue100.value },
            iconTintProvider = { it.colors.blue500.value }
        )
    }

    @Bindable("theme")
    fun getHeaderComponentBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.formTitleshippingAddress
            variant = TypographyStyle.HEADING3
            colorCategory = ColorCategory.ON_BACKGROUND
        }
    }

    @Bindable("theme")
    fun getDisplayNameComponentBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            // Missing parts become empty before trimming, so a firstName of "Ada" with a null
            // lastName gives "Ada", and a null address gives an empty string.
            text = "${address?.firstName.orEmpty()} ${address?.lastName.orEmpty()}".trim()
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }
    }

    @Bindable("theme")
    fun getDisplayAddressComponentBinding(): FastTextComponentBinding {
        return ComponentBindingFactory.fastTextComponentBinding {
            // Nulls are dropped and an empty addressLine2 is skipped, so no doubled comma appears.
            // The postal code rides in the postfix: "1 Main St", "Springfield", "IL" and "62701"
            // yield "1 Main St, Springfield, IL 62701". Trim removes the lone trailing space when
            // postalCode is null.
            text = listOfNotNull(
                address?.addressLine1,
                address?.addressLine2?.takeIf { it.isNotEmpty() },
                address?.locality,
                address?.stateAbbrev,
            )
                .joinToString(separator = ", ", postfix = " " + address?.postalCode.orEmpty())
                .trim()

            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND_VARIANT1
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    fun onEditClicked() {
        editClickListener?.invoke()
    }
}
