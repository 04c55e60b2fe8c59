/*
 * Shows a credit card form whose layout is inflated at construction. It exposes the zip code, cvv
 * and expiration fields, keeps the card number field private, and reports whether any of the four
 * fields has focus.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.zenlara.android.sdk.checkout.internal.components.databinding.SimplifiedCreditCardComponentBinding
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.databinding.ViewCreditCardComponentBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent

internal class SimplifiedCreditCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFastComponent<SimplifiedCreditCardComponentBinding>(
    context,
    attrs,
    defStyleAttr
) {

    private var binding: ViewCreditCardComponentBinding =
        ViewCreditCardComponentBinding.inflate(LayoutInflater.from(context), this, true)

    val zipCode: SimplifiedFastInputComponent
        get() = binding.zipCode

    /**
     * Unlike the other fields, this one is private, so it is read only inside this class, by
     * hasFocusedChildren.
     */
    private val creditCardNumber: SimplifiedFastInputComponent
        get() = binding.creditCardNumber

    val cvv: SimplifiedFastInputComponent
        get() = binding.cvv

    val expiration: SimplifiedFastInputComponent
        get() = binding.expiration

    override fun setComponentBinding(initialBinding: SimplifiedCreditCardComponentBinding?) {
        initialBinding?.let { updatedBinding ->
            binding.setVariable(BR.componentBinding, updatedBinding)
        }
    }

    /**
     * Returns true if any of the four fields has a focused child. The card number is checked
     * first, and the remaining checks are skipped as soon as one is true.
     */
    fun hasFocusedChildren(): Boolean {
        return (creditCardNumber.isChildFocused || cvv.isChildFocused || expiration.isChildFocused || zipCode.isChildFocused)
    }

}
