/*
 * Custom view for one pin entry box that inflates the fast_pin layout into itself and is styled
 * once a PinComponentBinding is passed to setComponentBinding. That call stores the binding as a
 * layout variable, sets the padding, then styles the outlined box and the edit text from the
 * theme's pin variant and size. Styling fills the two border-width fields, which are then copied
 * onto the binding so it can switch between them as text appears.
 */
package co.zenlara.android.sdk.internal.design.component.pin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import co.zenlara.android.sdk.internal.design.BR
import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent
import co.zenlara.android.sdk.internal.design.component.input.InputColorStateList
import co.zenlara.android.sdk.internal.design.databinding.FastPinBinding
import co.zenlara.android.sdk.internal.design.ktx.applyVariant
import co.zenlara.android.sdk.internal.design.model.border.BorderRounded
import co.zenlara.android.sdk.internal.design.model.input.InputSize
import co.zenlara.android.sdk.internal.design.model.input.InputVariant

class PinComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseFastComponent<PinComponentBinding>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Both default to 1 and are replaced by the variant's border widths in textInputLayoutStyle.
     */
    internal var borderBoxStrokeWidthFilled = 1
    internal var borderBoxStrokeWidthEmpty = 1

    internal val binding: FastPinBinding = DataBindingUtil.inflate<FastPinBinding>(
        LayoutInflater.from(context), R.layout.fast_pin, this, true
    )

    init {
        var enabled = true
        // Without XML attributes the view stays enabled; otherwise android:enabled is read, with
        // true as its default.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinComponent)
            enabled = typedArray.getBoolean(R.styleable.PinComponent_android_enabled, true)
            typedArray.recycle()
        }
        isEnabled = enabled
    }

    override fun setComponentBinding(binding: PinComponentBinding?) {
        // A null binding leaves the view unstyled.
        binding ?: return
        this.binding.setVariable(BR.componentBinding, binding)
        val pinSize = binding.pinSize
        val pinVariant = binding.pinVariant
        // Each side uses the binding's value when it is zero or more and otherwise falls back to
        // the theme size. For example, paddingStart 8 gives 8, while the default -1 gives
        // pinSize.padding.left.value.
        setPaddingRelative(
            if (binding.paddingStart > -1) {
                binding.paddingStart
            } else {
                pinSize.padding.left.value
            },
            if (binding.paddingTop > -1) {
                binding.paddingTop
            } else {
                pinSize.padding.top.value
            },
            if (binding.paddingEnd > -1) {
                binding.paddingEnd
            } else {
                pinSize.padding.right.value
            },
            if (binding.paddingBottom > -1) {
                binding.paddingBottom
            } else {
                pinSize.padding.bottom.value
            }
        )
        // This must run before the widths are copied below, because it is what fills
        // borderBoxStrokeWidthEmpty and borderBoxStrokeWidthFilled.
        textInputLayoutStyle(pinVariant)
        editTextStyle(pinSize, pinVariant, binding.onFocusChangeListener)

        binding.borderStrokeWidthEmpty = borderBoxStrokeWidthEmpty
        binding.borderStrokeWidthFilled = borderBoxStrokeWidthFilled
        binding.notifyPropertyChanged(BR.borderStrokeWidth)
        binding.notifyPropertyChanged(BR.borderStrokeWidthFilled)
    }

    private fun textInputLayoutStyle(
        pinVariant: co.zenlara.android.sdk.internal.design.model.input.InputVariant
    ) {
        borderBoxStrokeWidthEmpty = pinVariant.defaultStyle.border.width
        borderBoxStrokeWidthFilled = pinVariant.defaultStyle.borderActive.width
        binding.outlineTextField.apply {
            (pinVariant.borderRadius as BorderRounded).let {
                setBoxCornerRadii(it.value.toFloat(), it.value.toFloat(), it.value.toFloat(), it.value.toFloat())
            }
            setBoxStrokeColorStateList(
                co.zenlara.android.sdk.internal.design.component.input.InputColorStateList.createPinBorderColorStateList(
                    pinVariant
                )
            )
            // The box starts at the empty-state width.
            boxStrokeWidth = borderBoxStrokeWidthEmpty
        }
    }

    private fun editTextStyle(
        pinSize: InputSize, pinVariant: InputVariant, onFocusChangeListener: View.OnFocusChangeListener?
    ) {
        binding.editText.apply {
            setTextColor(InputColorStateList.createContentTextColorStateList(pinVariant))
            applyVariant(pinSize.contentFontVariant)
            // A null listener from the binding clears any previous one.
            this.onFocusChangeListener = onFocusChangeListener
        }
    }

    fun updatePinEnabled(enabled: Boolean) {
        // Does nothing before a binding is set or when the state is unchanged; backgroundColor is
        // also notified because getBackgroundColor reads pinEnabled.
        binding.componentBinding?.let {
            if (it.pinEnabled != enabled) {
                it.pinEnabled = enabled
                it.notifyPropertyChanged(BR.pinEnabled)
                it.notifyPropertyChanged(BR.backgroundColor)
            }
        }
    }

    fun clearText() {
        // Focus is dropped before the text is emptied, so hasFocus() is already false when
        // text-change callbacks see the empty text.
        binding.editText.clearFocus()
        binding.editText.text?.clear()
    }

    val text: String
        get() {
        return binding.editText.text.toString()
    }
}
