/*
 * Callback that receives the ShippingOption a user has chosen from a shipping option list.
 */
package co.zenlara.android.sdk.checkout.internal.components.shipping

import co.zenlara.android.sdk.internal.common.network.model.ShippingOption

internal interface ShippingOptionSelectedListener {
    fun onShippingOptionSelected(option: ShippingOption)
}
