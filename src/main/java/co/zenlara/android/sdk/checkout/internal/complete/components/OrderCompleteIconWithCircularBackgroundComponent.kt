/*
 * Inflates a layout that shows an icon on a tinted circle and passes it a binding model that
 * supplies the drawables and colors.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.zenlara.android.sdk.internal.databinding.ViewOrderCompleteIconWithCircularBackgroundBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

internal class OrderCompleteIconWithCircularBackgroundComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFastComponent<OrderCompleteIconWithCircularBackgroundComponentBinding>(context, attrs) {

    /**
     * Attach is set to true, so the inflated layout becomes a child of this component.
     */
    private val binding =
        ViewOrderCompleteIconWithCircularBackgroundBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    override fun setComponentBinding(componentBinding: OrderCompleteIconWithCircularBackgroundComponentBinding?) {
        // A null model is ignored, so a model bound earlier stays in place.
        componentBinding?.let {
            binding.componentBinding = componentBinding
        }
    }
}
