/*
 * Inflates the order-complete header layout into itself and hands that layout a binding model,
 * from which the layout takes its texts, tint and click handlers.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompleteHeaderBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

/**
 * The header for the Order Complete screen
 */
internal class OrderCompleteHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFastComponent<OrderCompleteHeaderComponentBinding>(context, attrs) {

    /**
     * Attach is set to true, so the inflated layout is added as a child of this component.
     */
    private val binding =
        ViewOrderCompleteHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setComponentBinding(initialBinding: OrderCompleteHeaderComponentBinding?) {
        // A null model is skipped, so any model set earlier stays bound.
        initialBinding?.apply {
            binding.componentBinding = this
        }
    }
}
