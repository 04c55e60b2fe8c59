/*
 * Builds a vertical input view that inflates the fast_input layout and styles it from a
 * FastInputComponentBinding model. setComponentBinding is the single entry point. It attaches the
 * model, sets the outer padding, then styles the title, the outlined text field box and the edit
 * text from the model's InputSize and InputVariant. A null model leaves the view as it was.
 */
package co.zenlara.android.sdk.internal.design.component.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.component.FastComponent
import co.zenlara.android.sdk.internal.design.databinding.FastInputBinding
import co.zenlara.android.sdk.internal.design.ktx.applyVariant
import co.zenlara.android.sdk.internal.design.model.border.BorderRounded
import co.zenlara.android.sdk.internal.design.model.input.InputSize
import co.zenlara.android.sdk.internal.design.model.input.InputVariant
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant

class FastInputComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    FastComponent<FastInputComponentBinding> {

    internal val binding: FastInputBinding

    init {
        with(this) {
            orientation = VERTICAL
            // The view fills the parent's width and wraps its content height, and the inflated
            // children stack from top to bottom.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fast_input, this, true)
    }

    override fun setComponentBinding(initialBinding: FastInputComponentBinding?) {
        initialBinding?.let {
            binding.componentBinding = it
            val inputSize = it.inputSize
            val variant = it.inputVariant
            with(this) {
                // Each side takes the model's padding when it is 0 or more and the size's default
                // otherwise. For example, a paddingStart of -1 uses inputSize.padding.left. Start
                // maps to left and end maps to right.
                setPaddingRelative(
                    if (it.paddingStart >= 0) it.paddingStart else inputSize.padding.left.value,
                    if (it.paddingTop >= 0) it.paddingTop else inputSize.padding.top.value,
                    if (it.paddingEnd >= 0) it.paddingEnd else inputSize.padding.right.value,
                    if (it.paddingBottom >= 0) it.paddingBottom else inputSize.padding.bottom.value
                )
            }

            titleStyle(inputSize, variant, it.titleBottomMargin)
            textInputLayoutStyle(variant, it.typographyStyle)
            editTextStyle(inputSize, variant, it.onFocusChangeListener)
        }
    }

    private fun textInputLayoutStyle(inputVariant: InputVariant, fontVariant: FontVariant) {
        val textLayout = binding.outlineTextField
        with(textLayout) {
            // The cast requires the variant's radius to be BorderRounded and throws
            // ClassCastException for any other kind. The single value is applied to all four
            // corners.
            val newBorderRadius = (inputVariant.borderRadius as BorderRounded).value.toFloat()
            setBoxCornerRadii(newBorderRadius, newBorderRadius, newBorderRadius, newBorderRadius)
            setBoxStrokeColorStateList(InputColorStateList.createBasicBorderColorStateList(inputVariant))
            setBoxBackgroundColorStateList(InputColorStateList.createBasicBgColorStateList(inputVariant))
            // The width is taken from the default style only, while the colors vary by state
            // through the state lists above.
            boxStrokeWidth = inputVariant.defaultStyle.border.width
            prefixTextView.apply {
                typeface = ResourcesCompat.getFont(
                    context, fontVariant.fontFamily.androidFont
                )
                applyVariant(fontVariant)
            }
        }
    }

    private fun editTextStyle(inputSize: InputSize, variant: InputVariant, focusChangeListener: View.OnFocusChangeListener?) {
        // This copies the component's right-focus target to the inner field, so right-key
        // navigation from the edit text follows what was set on the component.
        binding.editText.nextFocusRightId = nextFocusRightId
        inputSize.contentFontVariant.let {
            with(binding.editText) {
                setTextColor(InputColorStateList.createContentTextColorStateList(variant))
                applyVariant(it)
                // A null listener from the model clears any previous listener.
                setOnFocusChangeListener(focusChangeListener)
            }
        }
    }

    private fun titleStyle(inputSize: InputSize, variant: InputVariant, bottomMargin: Int) {
        inputSize.labelFontVariant.let { labelFontVariant ->
            with(binding.title) {
                setTextColor(InputColorStateList.createLabelTextColorStateList(variant))
                typeface = ResourcesCompat.getFont(
                    context, labelFontVariant.fontFamily.androidFont
                )
                letterSpacing = labelFontVariant.letterSpacing.value.toFloat()
                (layoutParams as LinearLayout.LayoutParams).bottomMargin = bottomMargin
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    lineHeight = labelFontVariant.lineHeight.value
                } else {
                    // Before API 28, TextView has no lineHeight setter, so the gap is added as
                    // extra spacing. For example, a lineHeight of 20 and a fontSize of 16 add 4
                    // with a multiplier of 1. A gap of 0 or less is skipped.
                    val lineSpacing = labelFontVariant.lineHeight.value - labelFontVariant.fontSize.value
                    // Apply the line spacing if needed
                    if (lineSpacing > 0) {
                        setLineSpacing(lineSpacing.toFloat(), 1.0f) // 1.0 for no multiplier, as we're setting absolute spacing
                    }
                }
            }
        }
    }
}
