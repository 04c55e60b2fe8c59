/*
 * Observable state for one PinComponent, holding theme-derived styling, enabled state, padding
 * overrides and the id of the box to focus next. In afterTextChanged, the border switches between
 * the empty and filled stroke widths. Non-empty input also enables and focuses the next
 * PinComponent before onPinTextChanged is told. Several bindable values are computed from the
 * current design-system theme or from other properties and are refreshed through
 * notifyPropertyChanged.
 */
package co.zenlara.android.sdk.internal.design.component.pin

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.annotation.IdRes
import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.design.BR
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.model.input.InputSize
import co.zenlara.android.sdk.internal.design.model.input.InputVariant
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

class PinComponentBinding(var onPinTextChanged: OnPinTextChangedListener? = null) :
    BaseComponentBinding() {

    @get:Bindable
    var borderStrokeWidth: Int = 1

    @get:Bindable
    var borderStrokeWidthFilled: Int = 0

    var borderStrokeWidthEmpty: Int = 0

    @get:Bindable
    var errorEnabled: Boolean = false

    /**
     * Both getters below depend on errorEnabled, so notifying errorEnabled refreshes them; this
     * one is a single space when errors are on and empty otherwise.
     */
    @get:Bindable("errorEnabled")
    val contextualError: String
        get() = if (errorEnabled) " " else ""

    @get:Bindable("errorEnabled")
    val boxStrokeErrorColor: ColorStateList
        get() = ColorStateList.valueOf(
            designSystem.currentTheme.pin.variant.errorStyle.hintFontColorDefault.value
        )

    /**
     * Uses the theme's LABEL1 typography, falling back to the inputs label font variant when that
     * style is missing.
     */
    var typographyStyle: FontVariant = designSystem.currentTheme.typography[TypographyStyle.LABEL1.style()]
        ?: designSystem.currentTheme.inputs.size.labelFontVariant

    @get:Bindable
    var imeOptions: Int = EditorInfo.IME_ACTION_NEXT

    @Bindable
    var pinEnabled: Boolean = true
        set(value) {
            notifyPropertyChanged(BR.backgroundColor)
            field = value
        }

    val pinVariant: InputVariant get() = designSystem.currentTheme.pin.variant

    val pinSize: InputSize get() = designSystem.currentTheme.pin.size

    @IdRes
    @get:Bindable
    var nextFocusId: Int? = null

    var onFocusChangeListener: View.OnFocusChangeListener? = null

    @Bindable
    fun getBackgroundColor(): Int {
        return if (pinEnabled) {
            designSystem.currentTheme.colors.backgroundPrimary.value
        } else {
            designSystem.currentTheme.colors.backgroundSecondary.value
        }
    }

    /**
     * -1 means unset, so PinComponent uses the theme size padding for that side.
     */
    var paddingStart = -1

    var paddingTop = -1

    var paddingBottom = -1

    var paddingEnd = -1

    fun afterTextChanged(editText: EditText, parent: ViewGroup, editable: Editable?) {
        editable ?: return
        // Typing one digit selects the filled width, and deleting it restores the empty width.
        borderStrokeWidth = if (editable.isEmpty()) {
            borderStrokeWidthEmpty
        } else {
            borderStrokeWidthFilled
        }
        notifyPropertyChanged(BR.borderStrokeWidth)
        // Next focus
        val nextFocusId = nextFocusId
        if (editable.isNotEmpty() && nextFocusId != null) {
            // The lookup starts three levels above parent, so the next box must lie inside that
            // ancestor's view tree.
            val pinComponent =
                (parent.parent.parent as ViewGroup).findViewById<View>(nextFocusId)
            if (pinComponent != null) {
                if (pinComponent is PinComponent) {
                    pinComponent.updatePinEnabled(true)
                    Looper.myLooper()?.let {
                        // Focus is requested 50 ms later on the current thread's looper, and the
                        // request is skipped when the thread has no looper.
                        Handler(it).postDelayed({ pinComponent.requestFocus() }, 50)
                    }
                }
            }
        }

        // Changes made while this edit text lacks focus are not reported.
        if (editText.hasFocus()) {
            onPinTextChanged?.onPinTextChanged(editText)
        }
    }

}
