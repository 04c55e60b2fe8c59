/*
 * Inflates the payment-method review layout into itself. When given a non-null binding model, it
 * binds the model to the layout and uses the model's border as this view's background.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompletePaymentMethodReviewBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

internal class OrderCompletePaymentMethodReviewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFastComponent<OrderCompletePaymentMethodReviewComponentBinding>(context, attrs) {

    private val binding = ViewOrderCompletePaymentMethodReviewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun setComponentBinding(initialBinding: OrderCompletePaymentMethodReviewComponentBinding?) {
        initialBinding?.let {
            binding.componentBinding = it
            // A null model skips both steps, so the previous binding and background stay.
            background = it.border
        }
    }
}
