/*
 * Shows an order summary made of an order item list, a coupon section and an amount area with a
 * shimmer loading effect. The layout is inflated at construction. The shimmer is rebuilt from the
 * current theme on each attach. setComponentBinding rebuilds the list adapter, the border and the
 * coupon section from the given binding.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.ui.adapter.OrderItemAdapter
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.databinding.ViewOrderSummaryBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

internal class OrderSummaryComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFastComponent<OrderSummaryComponentBinding>(context, attrs) {

    private val binding: ViewOrderSummaryBinding =
        ViewOrderSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposed so callers can start and stop the shimmer, because it is built with auto start
     * turned off.
     */
    val shimmerLayout: ShimmerFrameLayout = binding.amountShimmerContainer

    val couponTextInput: SimplifiedFastInputComponent = binding.couponInfo.couponInput
    /**
     * A new adapter replaces this one on every non-null setComponentBinding call, so a reference
     * kept from before then points to an adapter that is no longer on the list.
     */
    var orderItemAdapter: OrderItemAdapter? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Colors are read from the theme at attach time, so a theme change shows only after the
        // view is attached again.
        val shimmer = DesignSystem.instance.currentTheme.colors.let { colors ->
            Shimmer.ColorHighlightBuilder()
                .setAutoStart(false)
                .setShape(Shimmer.Shape.LINEAR)
                .setBaseColor(colors.onSurfaceVariant2.value)
                .setHighlightColor(colors.onSurfaceVariant1.value)
                .setBaseAlpha(Constants.SHIMMER_BASE_ALPHA_ORDER_SUMMARY)
                .setHighlightAlpha(Constants.SHIMMER_HIGHLIGHT_ALPHA)
                .build()
        }
        shimmerLayout.setShimmer(shimmer)
    }

    override fun setComponentBinding(componentBinding: OrderSummaryComponentBinding?) {
        componentBinding?.let { updatedBinding ->
            binding.setVariable(BR.componentBinding, updatedBinding)

            binding.orders.apply {
                layoutManager = LinearLayoutManager(context)
                orderItemAdapter = OrderItemAdapter(
                    updatedBinding.getPageType(),
                    updatedBinding.orderSummaryUpdate
                )
                adapter = orderItemAdapter
                // Lets the list move with its parent scroll instead of scrolling on its own.
                ViewCompat.setNestedScrollingEnabled(this, false)
                orderItemAdapter?.updateOrders(updatedBinding.getOrderItems())
            }

            background = updatedBinding.getBorder()

            // Both dividers take the border width as their height.
            binding.couponInfo.let { couponInfo ->
                couponInfo.dividerTop.layoutParams.height = updatedBinding.getBorderWidth()
                couponInfo.dividerBottom.layoutParams.height = updatedBinding.getBorderWidth()
                couponInfo.setComponentBinding(updatedBinding.getCouponComponentBinding())
            }

            // Applies the new variable to the views now rather than at the next frame.
            binding.executePendingBindings()
        }
    }

}
