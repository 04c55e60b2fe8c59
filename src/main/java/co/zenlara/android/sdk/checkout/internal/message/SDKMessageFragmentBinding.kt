/*
 * Data-binding model for a message screen with a title, summary, icon, main close button and
 * optional extra call-to-action. The text component bindings are built afresh on every read. Both
 * click handlers forward to the listeners passed to the constructor.
 */
package co.zenlara.android.sdk.checkout.internal.message

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.button.ButtonVariantType
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class SDKMessageFragmentBinding(
    @StringRes private val title: Int,
    private val summary: String,
    @StringRes private val buttonText: Int,
    @DrawableRes private val imageIcon: Int,
    private val onCloseWindowListener: View.OnClickListener,
    private val onExtraCtaListener: View.OnClickListener? = null,
    @StringRes private val extraCtaButtonText: Int? = 0,
) : BaseComponentBinding() {

    @get:Bindable("theme")
    val backgroundColor
        get() = theme.colors.backgroundPrimary.value

    @get:Bindable("theme")
    val titleTextComponentBinding: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            textRes = title
            variant = TypographyStyle.HEADING3
            colorCategory = ColorCategory.ON_SURFACE
        }

    @get:Bindable("theme")
    val summaryTextComponentBinding: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            text = summary
            variant = TypographyStyle.BODY2
            colorCategory = ColorCategory.ON_SURFACE
        }

    @get:Bindable
    val mainButtonTextBinding
        get() = buttonText

    /**
     * Main is PRIMARY when the icon is ic_order_complete or when extraCtaButtonText is 0. A null
     * text or any non-zero text, combined with any other icon, gives DESTRUCTIVE_PRIMARY.
     */
    @get:Bindable
    val mainButtonVariant
        get() =
            if (imageIcon == R.drawable.ic_order_complete || extraCtaButtonText == 0) {
                ButtonVariantType.PRIMARY
            } else {
                ButtonVariantType.DESTRUCTIVE_PRIMARY
            }

    @get:Bindable("theme")
    val secondaryButtonVariant
        get() = ButtonVariantType.SECONDARY

    /**
     * Null and 0 both fall back to the empty_string resource.
     */
    @get:Bindable()
    val extraButtonTextBinding
        get() = extraCtaButtonText?.takeIf { it != 0 } ?: R.string.empty_string

    /**
     * Visibility depends only on whether an extra listener exists, not on whether extra button
     * text was given.
     */
    @get:Bindable
    val extraCtaVisible
        get() = Extensions.showOrGoneVisibility(onExtraCtaListener != null)

    @get:Bindable
    val imageIconBinding
        get() = imageIcon

    fun onCloseWindowClick(view: View) {
        onCloseWindowListener.onClick(view)
    }

    /**
     * Does nothing when no extra listener was given.
     */
    fun onExtraCtaClick(view: View) {
        onExtraCtaListener?.onClick(view)
    }
}
