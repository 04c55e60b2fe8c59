/*
 * Turns a shipping option selection into a SaveShippingOption action on the fragment's view model.
 * The view model is read when the selection happens, not when this object is constructed.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.checkout.internal.components.shipping.ShippingOptionSelectedListener
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption

internal class ShippingOptionSaver(
    private val fragment: CompleteProfileFragment
) : ShippingOptionSelectedListener {
    override fun onShippingOptionSelected(option: ShippingOption) {
        fragment.viewModel.onAction(
            CompleteProfileAction.SaveShippingOption(option)
        )
    }
}
