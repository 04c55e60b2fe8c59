/*
 * A view that inflates the phone-number review layout into itself and hands that layout an
 * OrderCompletePhoneNumberReviewComponentBinding.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import co.zenlara.android.sdk.internal.databinding.ViewOrderCompletePhoneNumberReviewBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

import kotlin.jvm.JvmOverloads

internal class OrderCompletePhoneNumberReviewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFastComponent<OrderCompletePhoneNumberReviewComponentBinding>(context, attrs) {

    private var binding: ViewOrderCompletePhoneNumberReviewBinding =
        ViewOrderCompletePhoneNumberReviewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null binding is ignored, leaving the previous binding and background in place. Otherwise
     * the layout receives the binding and the view background is taken from its border once, so a
     * later theme change does not replace that background here.
     */
    override fun setComponentBinding(initialBinding: OrderCompletePhoneNumberReviewComponentBinding?) {
        initialBinding?.let { updatedBinding ->
            binding.componentBinding = updatedBinding
            setBackground(updatedBinding.border)
        }
    }
}
