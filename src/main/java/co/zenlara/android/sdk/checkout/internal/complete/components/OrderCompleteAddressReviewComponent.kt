/*
 * Shows an order-complete address review as a custom view. Construction inflates its layout into
 * this view, and setComponentBinding passes supplied data to that layout and sets the view's
 * background.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import co.zenlara.android.sdk.internal.databinding.ViewOrderCompleteAddressReviewBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

internal class OrderCompleteAddressReviewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    BaseFastComponent<OrderCompleteAddressReviewComponentBinding>(
        context,
        attrs
    ) {

    override fun setComponentBinding(initialBinding: OrderCompleteAddressReviewComponentBinding?) {
        // A null binding leaves both the layout and the background unchanged.
        initialBinding?.let {
            binding.setComponentBinding(it)
            // The background is taken from the supplied binding's getBorder result.
            background = it.getBorder()
        }
    }

    /**
     * Passing true for attachToRoot adds the inflated layout as a child of this component during
     * construction.
     */
    private var binding: ViewOrderCompleteAddressReviewBinding =
        ViewOrderCompleteAddressReviewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
}
