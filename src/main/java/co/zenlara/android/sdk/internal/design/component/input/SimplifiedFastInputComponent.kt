/*
 * Inflates a vertical, full-width layout holding a title and a Material text field, then styles
 * them from a component binding. A caller passes a SimplifiedFastInputComponentBinding to
 * setComponentBinding, which sets it as the data-binding variable, applies padding and then styles
 * the title, the text-input box and the edit text from the binding's input size and variant.
 * Nothing is styled here until that call receives a non-null binding. startIcon, isChildFocused
 * and requestChildFocus give callers access to the inner field.
 */
package co.zenlara.android.sdk.internal.design.component.input

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import co.zenlara.android.sdk.internal.design.BR
import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.component.FastComponent
import co.zenlara.android.sdk.internal.design.databinding.SimplifiedFastInputBinding
import co.zenlara.android.sdk.internal.design.ktx.applyVariant
import co.zenlara.android.sdk.internal.design.model.border.BorderRounded
import co.zenlara.android.sdk.internal.design.model.input.InputSize
import co.zenlara.android.sdk.internal.design.model.input.InputVariant
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant

import com.google.android.material.internal.CheckableImageButton

import kotlin.jvm.JvmOverloads

/**
 * Simplified Fast Input Layout Component
 *
 * A layout that contains basic input
 * includes the input icons
 * */

class SimplifiedFastInputComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    FastComponent<SimplifiedFastInputComponentBinding> {

    /**
     * Assigned once in init; every styling method reaches the title, text field and edit text
     * through it.
     */
    internal val binding: SimplifiedFastInputBinding

    init {
        this.orientation = VERTICAL
        this.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Orientation and layout params are set before inflation, and inflating with attachToRoot
        // true adds the layout's views as children of this component.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.simplified_fast_input, this, true)

    }

    /**
     * Start Icon
     * */
    val startIcon: CheckableImageButton?
        get() {
            // runCatching turns any exception from the lookup into null, and findViewById also
            // yields null when no start icon view exists, so callers must handle null.
            return kotlin.runCatching {
                binding.outlineTextField.findViewById<CheckableImageButton>(com.google.android.material.R.id.text_input_start_icon)
            }.getOrNull()
        }

    /**
     * Sets component binding
     * */
    override fun setComponentBinding(initialBinding: SimplifiedFastInputComponentBinding?) {
        // A null binding leaves the layout variable, padding and all styles unchanged.
        if (initialBinding == null) return
        val componentBinding = initialBinding
        binding.setVariable(BR.componentBinding, componentBinding)
        val inputSize = componentBinding.inputSize
        val inputVariant = componentBinding.inputVariant
        // Each side takes the binding's padding when it is zero or more, otherwise the input
        // size's default; e.g. paddingStart -1 with a left padding of 16 gives 16, while
        // paddingStart 0 gives 0.
        setPaddingRelative(
            if (componentBinding.paddingStart > -1) {
                componentBinding.paddingStart
            } else {
                inputSize.padding.left.value
            },
            if(componentBinding.paddingTop > -1) {
                componentBinding.paddingTop
            } else {
                inputSize.padding.top.value
            },
            if(componentBinding.paddingEnd > -1) {
                componentBinding.paddingEnd
            } else {
                inputSize.padding.right.value
            },
            if(componentBinding.paddingBottom > -1) {
                componentBinding.paddingBottom
            } else {
                inputSize.padding.bottom.value
            },
        )
        // The title takes the size's label font and the variant's label colors, with the bottom
        // margin taken from the binding as given.
        titleStyle(inputSize, inputVariant, componentBinding.titleBottomMargin)
        textInputLayoutStyle(inputVariant, componentBinding.typographyStyle)
        editTextStyle(inputSize, inputVariant)
    }

    private fun textInputLayoutStyle(inputVariant: InputVariant, fontVariant: FontVariant) {
        binding.outlineTextField.run {
            // The cast throws ClassCastException unless the variant's borderRadius is a
            // BorderRounded; the same radius goes to all four corners.
            val cornerRadiusDimension = (inputVariant.borderRadius as BorderRounded).value.toFloat()
            setBoxCornerRadii(
                cornerRadiusDimension,
                cornerRadiusDimension,
                cornerRadiusDimension,
                cornerRadiusDimension
            )
            // Stroke and background colors are state lists, so they follow the field's view state
            // rather than being fixed.
            setBoxStrokeColorStateList(InputColorStateList.createBasicBorderColorStateList(inputVariant))
            setBoxBackgroundColorStateList(InputColorStateList.createBasicBgColorStateList(inputVariant))
            boxStrokeWidth = inputVariant.defaultStyle.border.width
            // The prefix text loads the typography font family from resources, then applyVariant
            // is called with the same font variant.
            prefixTextView.run {
                typeface = ResourcesCompat.getFont(context, fontVariant.fontFamily.androidFont)
                applyVariant(fontVariant)
            }
        }
    }

    private fun editTextStyle(inputSize: InputSize, inputVariant: InputVariant) {
        binding.editText.run {
            // Content text color follows the variant's state list, and the size's content font
            // variant is applied after it.
            setTextColor(InputColorStateList.createContentTextColorStateList(inputVariant))
            applyVariant(inputSize.contentFontVariant)
        }
    }

    private fun titleStyle(inputSize: InputSize, inputVariant: InputVariant, titleBottomMargin: Int) {
        binding.title.run {
            setTextColor(InputColorStateList.createLabelTextColorStateList(inputVariant))
            inputSize.labelFontVariant.let { fontVariant ->
                typeface = ResourcesCompat.getFont(context, fontVariant.fontFamily.androidFont)
                // Font family, letter spacing and line height all come from the size's label font
                // variant.
                letterSpacing = fontVariant.letterSpacing.value.toFloat()
                (layoutParams as LayoutParams).bottomMargin = titleBottomMargin
                // setLineHeight exists only from API 28 (P); older versions approximate it by
                // adding the gap between line height and font size as extra spacing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    lineHeight = fontVariant.lineHeight.value
                } else {
                    // E.g. line height 20 and font size 14 give 6 extra; a line height at or below
                    // the font size leaves spacing untouched.
                    val lineSpacingExtra = fontVariant.lineHeight.value - fontVariant.fontSize.value
                    if (lineSpacingExtra > 0) {
                        setLineSpacing(lineSpacingExtra.toFloat(), 1f)
                    }
                }
            }
        }
    }

    /**
     * Reports focus of the inner edit text, not of this layout.
     */
    val isChildFocused: Boolean get() = binding.editText.isFocused

    /**
     * Forwards the focus request to the inner edit text and returns its Boolean result.
     */
    fun requestChildFocus() = binding.editText.requestFocus()
}
