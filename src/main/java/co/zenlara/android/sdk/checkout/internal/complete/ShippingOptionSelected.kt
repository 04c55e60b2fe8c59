package co.zenlara.android.sdk.checkout.internal.complete

import co.zenlara.android.sdk.internal.common.network.model.ShippingOption

/**
 * The Shipping Option has been changed.
 *
 */
internal data class ShippingOptionSelected(val option: ShippingOption) : OrderCompleteActions()
