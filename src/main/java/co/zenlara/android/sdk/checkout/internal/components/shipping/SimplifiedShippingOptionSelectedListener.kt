/*
 * Callback that receives a chosen ShippingOption. Its single method has the same signature as the
 * one in ShippingOptionSelectedListener.
 */
package co.zenlara.android.sdk.checkout.internal.components.shipping

import co.zenlara.android.sdk.internal.common.network.model.ShippingOption

internal interface SimplifiedShippingOptionSelectedListener {
    fun onShippingOptionSelected(option: ShippingOption)
}
