/*
 * Custom view that hosts a RecyclerView of shipping options as a BaseFastComponent.
 * setComponentBinding installs a fresh ShippingOptionsAdapter and draws row dividers in the
 * binding's border color. It then loads the options from shippingData and preselects the option
 * whose id equals desiredShippingOptionId, writing that option back as the binding's
 * selectedShippingOption. executeBindings flushes pending data-binding updates of the inflated
 * layout.
 */
package co.zenlara.android.sdk.checkout.internal.components.shipping

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.databinding.ViewShippingOptionsBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

internal class ShippingOptionsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFastComponent<ShippingOptionsComponentBinding>(context, attrs) {

    init {
        // Init blocks and property initializers run in declaration order, so the transition is set
        // before the layout below is inflated into this view.
        layoutTransition = LayoutTransition()
    }

    /**
     * Passing true attaches the inflated layout as a child of this component.
     */
    private val binding = ViewShippingOptionsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Divider currently added to the list. It is kept so that a repeated setComponentBinding can
     * remove it instead of stacking another divider.
     */
    private var currentDivider: DividerItemDecoration? = null

    override fun setComponentBinding(initialBinding: ShippingOptionsComponentBinding?) {
        // A new adapter is installed on every call, even when the binding is null. A null binding
        // therefore leaves an empty list with no selection.
        binding.shippingOptionList.adapter = ShippingOptionsAdapter()
        initialBinding?.let { shippingOptionsComponentBinding ->
            binding.componentBinding = shippingOptionsComponentBinding
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            currentDivider?.let { binding.shippingOptionList.removeItemDecoration(it) }
            currentDivider = dividerItemDecoration
            binding.shippingOptionList.addItemDecoration(dividerItemDecoration)
            dividerItemDecoration.setDrawable(ColorDrawable(shippingOptionsComponentBinding.getBorderColor()))
            with(binding.shippingOptionList.adapter as ShippingOptionsAdapter) {
                setOptionSelectedListener(initialBinding.optionSelectedListener)
                setItems(initialBinding.shippingData.shippingOptions)
                // The first option whose id matches is marked selected in the adapter. Without a
                // match, the binding's selectedShippingOption keeps its previous value.
                val desiredShippingOption: ShippingOption? = shippingOptions
                    .find { shippingOption -> shippingOption.id == initialBinding.shippingData.desiredShippingOptionId }
                    ?.also(::setSelectedOption)
                if (desiredShippingOption != null) {
                    initialBinding.selectedShippingOption = desiredShippingOption
                }
            }
        }
    }

    fun executeBindings() {
        binding.executePendingBindings()
    }
}
