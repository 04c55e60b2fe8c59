/*
 * Mutable holder of shipping options and a desired option id, null until set.
 */
package co.zenlara.android.sdk.checkout.internal.components.data

import co.zenlara.android.sdk.internal.common.network.model.ShippingOption

data class ShippingData(
    var shippingOptions: List<ShippingOption> = emptyList(),
    var desiredShippingOptionId: String? = null
)
