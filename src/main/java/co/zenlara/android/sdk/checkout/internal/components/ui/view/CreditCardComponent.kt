/*
 * Shows a credit card layout that is inflated on the first attach to a window, not at
 * construction. The latest non-null binding is kept in pendingBinding, so a binding given before
 * attach is pushed into the layout once the layout exists. Later bindings go straight in.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.zenlara.android.sdk.checkout.internal.components.databinding.CreditCardComponentBinding
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.databinding.ViewGroupCreditCardBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

internal class CreditCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFastComponent<CreditCardComponentBinding>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Stays null until the first attach, so setVariable calls made before then are skipped by the
     * safe call.
     */
    private var binding: ViewGroupCreditCardBinding? = null
    private var pendingBinding: CreditCardComponentBinding? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check keeps a detach followed by a reattach from inflating and adding a second
        // copy of the layout.
        if (binding == null) {
            binding = ViewGroupCreditCardBinding.inflate(LayoutInflater.from(context), this, true)
            pendingBinding?.let { binding?.setVariable(BR.componentBinding, it) }
        }
    }

    /**
     * Calls with a null binding change nothing, because the safe call skips them. A binding set
     * before the first attach is applied once the layout is inflated.
     */
    override fun setComponentBinding(initialBinding: CreditCardComponentBinding?) {
        initialBinding?.let { updatedBinding ->
            pendingBinding = updatedBinding
            binding?.setVariable(BR.componentBinding, updatedBinding)
        }
    }

}
