/*
 * Drives a loader screen's texts and colors through data binding. Callers push progressValue
 * between 1 and 100, which refreshes the counter text, and reaching 100 flips orderPlaced, which
 * swaps the title. Theme-dependent properties are rebuilt on each read, so they follow theme
 * changes notified under "theme".
 */
package co.zenlara.android.sdk.checkout.internal.anim

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

class OrderPlacedLoaderFragmentBinding : BaseComponentBinding() {

    companion object {
        const val MIN_VALUE = 1
        const val MAX_VALUE = 100
    }

    @get:Bindable("theme")
    val title: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            // Shows that_was_fast once orderPlaced is true, otherwise captionorderPlaced; the
            // orderPlaced setter notifies BR.title so this getter runs again.
            textRes = (if (orderPlaced) R.string.that_was_fast else R.string.captionorderPlaced)
            variant = TypographyStyle.HEADING1
            colorCategory = ColorCategory.ON_SUCCESS_PRIMARY
        }

    @get:Bindable("theme")
    val subtitle: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            textRes = R.string.edit_after_placing
            variant = TypographyStyle.BODY2
            colorCategory = ColorCategory.ON_SUCCESS_PRIMARY
        }

    @get:Bindable("theme")
    val orderProgressText: FastTextComponentBinding
        get() = ComponentBindingFactory.fastTextComponentBinding {
            text = progressValue.toString()
            variant = TypographyStyle.HEADING1
            colorCategory = ColorCategory.ON_SUCCESS_PRIMARY
        }

    // Values outside MIN_VALUE..MAX_VALUE are ignored; reaching MAX_VALUE marks the order as placed.
    @get:Bindable
    var progressValue: Int = MIN_VALUE
        set(value) {
            if (value <= MAX_VALUE && value >= MIN_VALUE) {
                field = value
                // The second notification is needed because orderProgressText is derived from
                // progressValue, so without it the shown number would stay stale.
                notifyPropertyChanged(BR.progressValue)
                notifyPropertyChanged(BR.orderProgressText)
                // Example: setting 100 stores it and sets orderPlaced; 0 or 101 leaves both fields
                // untouched and sends no notification.
                if (value == MAX_VALUE) {
                    orderPlaced = true
                }
            }
        }

    @get:Bindable("theme")
    val foregroundColor: Int
        get() = theme.colors.onSuccessPrimary.value

    @get:Bindable("theme")
    val backgroundColor: Int
        get() = theme.colors.successPrimary.value

    @get:Bindable
    var orderPlaced: Boolean = false
        set(value) {
            // There is no equality check, so assigning the same value still notifies title.
            field = value
            notifyPropertyChanged(BR.title)
        }
}
