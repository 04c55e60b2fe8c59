/*
 * Holds the state that data binding reads to draw a text input field, and handles the input's text
 * events. onTextChanged runs the optional formatter, rewrites the EditText and cursor when the
 * text changes, and passes the result to textChangedListener. afterTextChanged, setContent and
 * setError update the error state and send change notifications. Writing inputText sets a dirty
 * flag that callers read and reset through isDirty and markDirty. The theme-based getters read
 * designSystem's current theme on each call, so they follow theme changes.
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
import co.zenlara.android.sdk.internal.utils.Dirtyable

open class SimplifiedFastInputComponentBinding(
    private val resources: Resources,
) : BaseComponentBinding(), Dirtyable {
    /**
     * Only a write to inputText sets this flag to true; it goes back to false only when markDirty
     * is called.
     */
    private var sdkDirtyTracker: Boolean = false
    var inputFormatter: InputFormatter? = null
    var textChangedListener: TextChangeListener? = null

    @get:Bindable
    var onFocusChangeListener: View.OnFocusChangeListener? = null

    @Bindable("theme")
    var inputText: CharSequence = ""
        set(value) {
            field = value
            sdkDirtyTracker = true
            // The start icon getter is computed from the current text, so a new text must refresh
            // the icon.
            notifyPropertyChanged(BR.startIconDrawable)
        }

    @get:Bindable
    var hintMessage: String = ""

    @get:Bindable
    val hintTopSpacing: Int = inputSize.hintSpacing.value

    @get:Bindable
    var errorMessage: String = ""

    @get:Bindable("theme")
    var errorIconDrawable: Drawable? = null
    @get:Bindable
    var errorEnabled: Boolean = false

    @get:Bindable("theme")
    var prefixText: String = ""

    /**
     * Uses the theme's BODY2 font, or the input size's content font if the theme has none; the
     * value is chosen once, when the object is built.
     */
    var typographyStyle: FontVariant = designSystem.currentTheme.typography.get(TypographyStyle.BODY2.style())
        ?: designSystem.currentTheme.inputs.size.contentFontVariant

    @get:Bindable
    var title: String = ""
    @get:Bindable
    var titleVisibility: Int = View.VISIBLE

    @get:Bindable
    var imeOptions: Int = EditorInfo.IME_ACTION_DONE

    @get:Bindable
    var helperMessage: String = ""
    @get:Bindable
    var stickyError: Boolean = true

    @get:Bindable
    var inputType: Int = InputType.TYPE_CLASS_TEXT
    @get:Bindable
    var maxLength: Int = Int.MAX_VALUE
    @get:Bindable
    var maxLines: Int = 1

    open var drawableProvider: DrawableProvider? = null

    /**
     * The getter ignores the stored field and asks drawableProvider on every read, using the
     * current text and theme mode; it returns null while no provider is set.
     */
    @get:Bindable
    var startIconDrawable: Drawable? = drawableProvider?.provideStartDrawable(
        resources,
        textContent,
        designSystem.themeCurrentMode,
    )
        get() = drawableProvider?.provideStartDrawable(
            resources,
            textContent,
            designSystem.themeCurrentMode,
        )

    var startIconDrawableClickListener: View.OnClickListener? = null

    var paddingStart: Int = -1
    var paddingTop: Int = -1
    var paddingBottom: Int = -1
    var paddingEnd: Int = -1

    open fun onTextChanged(
        editText: EditText,
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Null text is passed on as an empty string, and the EditText is left alone.
        val inputText = if (text == null) {
            ""
        } else {
            val originalText = text.toString()
            val formattedData = inputFormatter?.format(originalText) ?: originalText
            if (originalText != formattedData) {
                // Keep the cursor behind the typed text after the formatter changed the length
                val diff = formattedData.length - originalText.length
                editText.setText(formattedData)
                // Example: typing one character at start 3 of "123" gives "1234"; if the formatter
                // returns "12 34", diff is 1 and the cursor goes to 3+1+1 = 5.
                val selection = start + count + diff
                // If the computed position falls outside the new text, the cursor is left where
                // setText put it.
                if (selection in 0..formattedData.length) {
                    editText.setSelection(start + count + diff)
                }
            }
            formattedData
        }
        // The listener gets the formatted text, not the raw input.
        textChangedListener?.onTextChanged(inputText)
    }

    fun afterTextChanged(
        editText: EditText,
        editable: Editable
    ) {
        // Only an edit that leaves text clears the error; emptying the field keeps any error
        // shown; only BR.errorEnabled is notified here.
        if (editable.isNotEmpty()) {
            this.errorEnabled = false
            this.errorMessage = ""
            notifyPropertyChanged(BR.errorEnabled)
        }
    }

    val textContent: String
        get() = inputText.toString()

    @get:Bindable("theme")
    val errorTextColor: ColorStateList
        get() = ColorStateList.valueOf(inputVariant.errorStyle.hintFontColorDefault.value)

    @get:Bindable("theme")
    val prefixTextColor: Int
        get() = designSystem.currentTheme.colors.primary.value

    @get:Bindable("theme")
    val inputVariant: InputVariant
        get() = designSystem.currentTheme.inputs.variant

    @get:Bindable("theme")
    val inputSize: InputSize
        get() = designSystem.currentTheme.inputs.size

    @get:Bindable
    val titleBottomMargin: Int
        get() = if (titleVisibility == View.GONE) 0 else inputSize.labelSpacing.value

    val iconPadding: Int
        get() = designSystem.currentTheme.spacing.getSpacingAt(NamedSpacing.XXS).value

    /**
     * Assigning inputText sets the dirty flag and refreshes the start icon; the inputText
     * notification and the error update follow.
     */
    fun setContent(input: String, error: String?) {
        inputText = input
        notifyPropertyChanged(BR.inputText)
        setError(error)
    }

    fun setError(error: String?) {
        // Null and "" both turn the error off and store "" as the message; any other text turns it
        // on.
        this.errorEnabled = !error.isNullOrEmpty()
        this.errorMessage = error ?: ""
        notifyPropertyChanged(BR.errorEnabled)
        notifyPropertyChanged(BR.errorMessage)
    }

    override fun isDirty(): Boolean = sdkDirtyTracker

    override fun markDirty(isDirty: Boolean) {
        sdkDirtyTracker = isDirty
    }
}
