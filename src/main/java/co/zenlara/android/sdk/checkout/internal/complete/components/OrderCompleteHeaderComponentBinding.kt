/*
 * Supplies the header layout with text models, a checkmark tint and click handlers. The text
 * models and the tint are rebuilt on every read and declared Bindable against theme, so the layout
 * reads them again when the theme changes. Setting transactionId or email notifies only the text
 * model that shows it.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.res.Resources
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory.fastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory.ON_BACKGROUND
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory.ON_BACKGROUND_VARIANT2
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory.ON_SURFACE
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory.ON_SURFACE_VARIANT2
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle.BODY2
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle.BODY3
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle.DISPLAY3
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle.LABEL1

/**
 * The binding model for [OrderCompleteHeaderComponent]
 */
internal class OrderCompleteHeaderComponentBinding(private val resources: Resources) :
    BaseComponentBinding() {

    /**
     * Read from the current theme on each access, so a theme change gives the new success color.
     */
    val checkmarkTint
        @Bindable("theme")
        get() = designSystem.currentTheme.colors.successPrimary.value

    // section: "Order Complete"
    val orderCompleteTextBinding
        @Bindable("theme")
        get() = fastTextComponentBinding {
            variant = DISPLAY3
            textRes = R.string.formTitleorderComplete
            colorCategory = ON_BACKGROUND
        }

    // section: Transaction #####
    var transactionId: String = ""
        set(value) {
            field = value
            // The transaction text model depends only on theme, so without this notification the
            // layout would keep the old id.
            notifyPropertyChanged(BR.transactionIdTextBinding)
        }

    val transactionIdTextBinding
        @Bindable("theme")
        get() = fastTextComponentBinding {
            variant = BODY3
            text = resources.getString(R.string.order_complete_transaction_number, transactionId)
            colorCategory = ON_BACKGROUND_VARIANT2
        }

    // section: confirmation email
    val confirmationLine1TextBinding
        @Bindable("theme")
        get() = fastTextComponentBinding {
            variant = BODY2
            textRes = R.string.order_complete_confirmation_email_line1
            colorCategory = ON_SURFACE_VARIANT2
        }

    var email: String = ""
        set(value) {
            field = value
            // Refreshes only the second confirmation line, the one that shows the address.
            notifyPropertyChanged(BR.confirmationLine2TextBinding)
        }

    val confirmationLine2TextBinding
        @Bindable("theme")
        get() = fastTextComponentBinding {
            variant = LABEL1
            text =
                resources.getString(R.string.order_complete_confirmation_email_line2, email)
            colorCategory = ON_SURFACE
        }

    /**
     * Defaults to a no-op, so clicks that come before a caller assigns a callback do nothing.
     */
    var onChangeEmailCallback: () -> Unit = {}

    /**
     * The callback is read when the click happens, so replacing onChangeEmailCallback takes effect
     * on the next click.
     */
    fun onEmailChangeClicked() {
        onChangeEmailCallback.invoke()
    }

    /**
     * Held in an ObservableField so the layout picks up a replaced listener. It starts as a no-op
     * lambda.
     */
    val returnToStoreClickListener: ObservableField<() -> Unit> = ObservableField { }
}
