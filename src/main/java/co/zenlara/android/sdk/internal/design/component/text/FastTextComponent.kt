/*
 * Text view set up in one step from a binding: setComponentBinding applies the typography, color,
 * text and click listener from it, in that order.
 */
package co.zenlara.android.sdk.internal.design.component.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import co.zenlara.android.sdk.internal.design.component.FastComponent
import co.zenlara.android.sdk.internal.design.ktx.applyVariant

class FastTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) :
    AppCompatTextView(context, attrs, defStyleAttr),
    FastComponent<FastTextComponentBinding> {

    override fun setComponentBinding(initialBinding: FastTextComponentBinding?) {
        // A null binding leaves the view unchanged.
        initialBinding ?: return

        initialBinding.typography?.let {
            applyVariant(it)
        }
        setTextColor(initialBinding.color)

        // The resource is used only when text is empty and textRes is non-zero; otherwise text is
        // set, even when empty.
        if (initialBinding.text.isEmpty() && initialBinding.textRes != 0) {
            setText(initialBinding.textRes)
        } else {
            text = initialBinding.text
        }

        initialBinding.onClickListener?.let {
            setOnClickListener(it)
        }
    }
}
