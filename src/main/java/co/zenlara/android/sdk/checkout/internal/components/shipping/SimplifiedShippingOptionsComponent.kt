/*
 * Shipping option list view that also applies the binding's background and a separate divider
 * view, colored with borderColor and sized by borderWidth. Like ShippingOptionsComponent,
 * setComponentBinding installs a new adapter, replaces the row divider, and loads the options. It
 * then preselects the first option flagged isDefault and writes it back as selectedShippingOption.
 * executeBindings flushes pending data-binding updates.
 */
package co.zenlara.android.sdk.checkout.internal.components.shipping

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import co.zenlara.android.sdk.checkout.internal.databinding.SimplifiedShippingOptionsComponentBinding
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.databinding.ViewShippingOptionsComponentBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

internal class SimplifiedShippingOptionsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFastComponent<SimplifiedShippingOptionsComponentBinding>(context, attrs) {

    init {
        // Runs before the layout below is inflated, because init blocks and property initializers
        // run in declaration order.
        layoutTransition = LayoutTransition()
    }

    private val binding = ViewShippingOptionsComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var currentDivider: DividerItemDecoration? = null

    override fun setComponentBinding(initialBinding: SimplifiedShippingOptionsComponentBinding?) {
        // Replaced on every call. A null binding leaves an empty adapter and applies no styling.
        binding.shippingOptionList.adapter = ShippingOptionsAdapter()
        initialBinding?.let { shippingOptionsComponentBinding ->
            binding.componentBinding = shippingOptionsComponentBinding
            background = shippingOptionsComponentBinding.background
            binding.shippingDivider.setBackgroundColor(shippingOptionsComponentBinding.borderColor)
            // borderWidth is written directly into layoutParams.height, so it is taken as a height
            // in pixels.
            binding.shippingDivider.layoutParams.height = shippingOptionsComponentBinding.borderWidth
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // Removing the previous decoration keeps repeated calls from adding one more divider
            // between rows each time.
            currentDivider?.let { binding.shippingOptionList.removeItemDecoration(it) }
            currentDivider = dividerItemDecoration
            binding.shippingOptionList.addItemDecoration(dividerItemDecoration)
            dividerItemDecoration.setDrawable(ColorDrawable(shippingOptionsComponentBinding.borderColor))
            with(binding.shippingOptionList.adapter as ShippingOptionsAdapter) {
                // Options the user checks in the adapter reach the binding's
                // wrappedOptionSelectedListener.
                setOptionSelectedListener(initialBinding.wrappedOptionSelectedListener)
                setItems(initialBinding.shippingOptions)
                // Only the first default option is used. For example, with A, B(default) and
                // C(default), B at index 1 becomes selected. With no default,
                // selectedShippingOption keeps its prior value.
                val defaultShippingOption: ShippingOption? = shippingOptions
                    .find(ShippingOption::isDefault)
                    ?.also(::setSelectedOption)
                if (defaultShippingOption != null) {
                    initialBinding.selectedShippingOption = defaultShippingOption
                }
            }
        }
    }

    /**
     * Applies any pending data-binding changes to the inflated layout right away instead of on the
     * next frame.
     */
    fun executeBindings() {
        binding.executePendingBindings()
    }
}
