/*
 * A custom view that inflates its checkout timer layout as its own child and hands that layout the
 * timer binding that supplies its text and background.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import co.zenlara.android.sdk.internal.databinding.ViewOrderCompleteCheckoutTimerBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

internal class OrderCompleteCheckoutTimerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFastComponent<OrderCompleteCheckoutTimerComponentBinding>(context, attrs) {

    private var _binding: ViewOrderCompleteCheckoutTimerBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as the parent and attachToParent set to true makes the layout the
        // view's content before any binding is set.
        _binding = ViewOrderCompleteCheckoutTimerBinding.inflate(inflater, this, true)
    }

    override fun setComponentBinding(initialBinding: OrderCompleteCheckoutTimerComponentBinding?) {
        // A null binding is ignored, so the previously set one stays in place.
        initialBinding?.let {
            _binding.componentBinding = initialBinding
        }
    }
}
