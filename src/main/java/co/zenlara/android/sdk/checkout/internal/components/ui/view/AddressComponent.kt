/*
 * Hosts an address form layout that is inflated once at construction and attached to this view.
 * Each non-null component binding is passed into that layout's componentBinding variable, so the
 * layout's binding expressions read from it.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.databinding.ViewGroupAddressBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent

internal class AddressComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseFastComponent<AddressComponentBinding>(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewGroupAddressBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_group_address, this, true
    )

    override fun setComponentBinding(initialBinding: AddressComponentBinding?) {
        // Null is skipped, so the data bound earlier stays shown.
        initialBinding?.let { updatedBinding ->
            binding.setVariable(BR.componentBinding, updatedBinding)
        }
    }
}
