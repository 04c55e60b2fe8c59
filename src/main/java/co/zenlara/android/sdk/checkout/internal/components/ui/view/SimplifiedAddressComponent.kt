/*
 * Shows an address form with five input fields that are inflated at construction. Each field is
 * exposed so callers can read or configure it, and the layout's data comes from a component
 * binding. hasFocusedChildren tells callers whether the user is in any of the fields.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import co.zenlara.android.sdk.checkout.internal.components.address.SimplifiedAddressComponentBinding
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.databinding.ViewAddressComponentBinding
import co.zenlara.android.sdk.internal.design.component.BaseFastComponent
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent

internal class SimplifiedAddressComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseFastComponent<SimplifiedAddressComponentBinding>(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewAddressComponentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_address_component, this, true
    )

    /**
     * Each getter reads from the binding, which is set at construction, so the fields can be used
     * right away.
     */
    val addressField1: SimplifiedFastInputComponent
        get() = binding.addressField1

    val addressField2: SimplifiedFastInputComponent
        get() = binding.addressField2

    val zipCode: SimplifiedFastInputComponent
        get() = binding.zipCode

    val state: SimplifiedFastInputComponent
        get() = binding.state

    val city: SimplifiedFastInputComponent
        get() = binding.city

    override fun setComponentBinding(initialBinding: SimplifiedAddressComponentBinding?) {
        initialBinding?.let { updatedBinding ->
            binding.setVariable(BR.componentBinding, updatedBinding)
        }
    }

    /**
     * Returns true when any of the five fields reports a focused child, for example while the zip
     * code field is being typed in. It returns false only when none of them does.
     */
    fun hasFocusedChildren():Boolean{
        return (binding.addressField1.isChildFocused || binding.addressField2.isChildFocused
                || binding.zipCode.isChildFocused||binding.city.isChildFocused||binding.state.isChildFocused)
    }

}
