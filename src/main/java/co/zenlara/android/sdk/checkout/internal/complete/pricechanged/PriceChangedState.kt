/*
 * Holds the order details for the price-changed screen, starting from a default-constructed
 * CartOrderDetails until load replaces it.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails

internal data class PriceChangedState(
    val orderDetails: CartOrderDetails = CartOrderDetails(),
) : ViewModelState
