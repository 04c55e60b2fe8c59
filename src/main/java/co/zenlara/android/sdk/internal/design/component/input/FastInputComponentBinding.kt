/*
 * Backs an input field for Android data binding, exposing text, hint, title, error, helper, icon
 * and theme-derived styling as bindable properties. Typed text enters through onTextChanged, which
 * runs the optional InputProcessor to format it, writes the result back into the EditText and into
 * the shared FastInputComponentData, records validity and refreshes the start icon.
 * afterTextChanged then clears any backend error. errorMessage is computed on every read,
 * preferring a backend message over the processor's validation result.
 */
package co.zenlara.android.sdk.internal.design.component.input

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.design.BR
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.model.NamedSpacing
import co.zenlara.android.sdk.internal.design.model.input.InputSize
import co.zenlara.android.sdk.internal.design.model.input.InputVariant
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

@Suppress("TooManyFunctions")
class FastInputComponentBinding(private val data: FastInputComponentData,
                                private val resources: Resources ) : BaseComponentBinding() {

    /**
     * The setter writes through to data.text, so the shared data object always holds the latest
     * formatted text.
     */
    @get:Bindable("theme")
    var inputText = data.text
        set(value) {
            field = value
            data.text = value
        }

    @get:Bindable
    var hintMessage = ""

    @get:Bindable
    val hintTopSpacing: Int = inputSize.hintSpacing.value

    @get:Bindable("theme")
    var errorIconDrawable: Drawable? = null

    /**
     * Also notifies errorMessage, so the bound view re-reads the computed message whenever the
     * error is shown or hidden.
     */
    @Bindable var errorEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorEnabled)
            notifyPropertyChanged(BR.errorMessage)
        }

    var backendErrorMessage = ""

    @get:Bindable
    var enabled = true

    /**
     * Uses the theme's BODY2 typography when present, otherwise the input size's content font
     * variant.
     */
    @get:Bindable("theme")
    var typographyStyle: FontVariant =
        designSystem.currentTheme.typography[TypographyStyle.BODY2.style()]
            ?: designSystem.currentTheme.inputs.size.contentFontVariant

    @get:Bindable("theme") var title = ""

    @get:Bindable var titleVisibility = View.VISIBLE

    @get:Bindable var imeOptions = EditorInfo.IME_ACTION_DONE

    @get:Bindable
    var helperMessage = ""

    var processor: InputProcessor? = null

    @get:Bindable
    var stickyError = true

    @get:Bindable
    var inputType = InputType.TYPE_CLASS_TEXT

    @get:Bindable
    var maxLength = Int.MAX_VALUE

    @get:Bindable
    var maxLines = 1

    var drawableProvider: DrawableProvider? = null

    /**
     * The getter asks drawableProvider on every read, so the stored field only decides whether the
     * setter raises a change notification.
     */
    @get:Bindable("theme")
    var startIconDrawable: Drawable? = drawableProvider?.provideStartDrawable(resources, inputText, designSystem.themeCurrentMode)
        get() = drawableProvider?.provideStartDrawable(resources, inputText, designSystem.themeCurrentMode)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.startIconDrawable)
            }
        }

    var startIconDrawableListener: View.OnClickListener? = null

    var paddingStart: Int = -1

    var paddingTop: Int = -1

    var paddingBottom: Int = -1

    var paddingEnd: Int = -1

    var onFocusChangeListener: View.OnFocusChangeListener? = null

    var onTextChangedListener: ((String) -> Unit)? = null

    @get:Bindable
    val errorMessage: String
        get() {
            // A non-empty backend message always wins over local validation.
            return if (backendErrorMessage.isNotEmpty()) backendErrorMessage
            else {
                // The processor returns a string resource id for the trimmed text, where 0 means
                // no error; a null processor also yields 0 and so an empty message.
                val errorRes = processor?.validateFocusedInput(inputText.trim()) ?: 0
                if (errorRes != 0) resources.getString(errorRes) else ""
            }
        }

    @get:Bindable("theme")
    val errorTextColor: ColorStateList
        get() = ColorStateList.valueOf(inputVariant.errorStyle.hintFontColorDefault.value)

    @get:Bindable val prefixText: String
        get() = data.prefixText

    @get:Bindable("theme")
    val prefixTextColor get() = designSystem.currentTheme.colors.primary.value

    @get:Bindable("theme")
    val inputVariant: InputVariant get() = designSystem.currentTheme.inputs.variant

    @get:Bindable("theme")
    val inputSize: InputSize get() = designSystem.currentTheme.inputs.size

    /**
     * Collapses the gap below the title to 0 when the title is GONE, otherwise uses the size's
     * label spacing.
     */
    @get:Bindable("inputSize")
    val titleBottomMargin get() = if (titleVisibility == View.GONE) 0 else inputSize.labelSpacing.value

    val iconPadding: Int get() = designSystem.currentTheme.spacing.getSpacingAt(NamedSpacing.XXS).value

    /**
     * start, before and count follow the TextWatcher convention: count characters replaced before
     * characters starting at start.
     */
    fun onTextChanged(editText: EditText, text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text != null) {
            val input = text.toString()

            // Format the input if needed
            val formatted = processor?.format(input) ?: input
            inputText = formatted

            // Notify listener as well
            onTextChangedListener?.invoke(formatted)

            if (input != formatted) {
                // Moves the cursor by the number of characters the formatter added or removed. For
                // example, with input "1234" formatted to "12 34" and start 3, count 1, the
                // difference is 1 and the selection becomes 5.
                val textLengthDifference = formatted.length - input.length
                editText.setText(formatted)
                val positionSelection = start + count + textLengthDifference
                // Only calls setSelection when the computed position lies within the new text's
                // bounds.
                if (positionSelection in 0..formatted.length) {
                    editText.setSelection(start + count + textLengthDifference)
                }
            }

            // Validate input
            data.valid = (processor?.validateFocusedInput(formatted.trim()) ?: 0) == 0
            // The icon is derived from the unformatted input, while validity above uses the
            // formatted text.
            startIconDrawable = drawableProvider?.provideStartDrawable(resources, input, designSystem.themeCurrentMode)
        }
    }

    /**
     * Any edit discards the backend error and hides the error; through errorEnabled's
     * notifications the message falls back to processor validation.
     */
    fun afterTextChanged(s: Editable, editText: EditText) {
        backendErrorMessage = ""
        errorEnabled = false
    }
}
