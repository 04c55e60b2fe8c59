/*
 * Suspending cart operations, each taking one request model; all return OrderResponse except
 * updateShippingOption, which returns ShippingOptionsResponse. Being suspend functions, they must
 * be called from a coroutine or another suspend function.
 */
package co.zenlara.android.sdk.internal.common.network.services.order

import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.NewCart
import co.zenlara.android.sdk.internal.common.network.model.NewCheckout
import co.zenlara.android.sdk.internal.common.network.model.NewPlatformCart
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse

internal interface CartService {
    suspend fun createAndAddToCart(cartDetails: NewCart): OrderResponse
    suspend fun beginCheckout(checkoutDetails: NewCheckout): OrderResponse
    /**
     * ShippingResponseSuccess implements this result type and carries CartOrderDetails, so callers
     * check the type before reading order details.
     */
    suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse
    suspend fun changeItemQuantity(itemQuantityUpdate: ItemQuantityUpdate): OrderResponse
    /**
     * Adding and removing a coupon take the same CouponDetails input.
     */
    suspend fun addCouponToCart(couponDetails: CouponDetails): OrderResponse
    suspend fun removeCouponFromCart(couponDetails: CouponDetails): OrderResponse
    /**
     * The cart id arrives wrapped in SingleId, not as a raw String.
     */
    suspend fun loadCart(cartId: SingleId): OrderResponse
    suspend fun createFromPlatformId(platformCartId: NewPlatformCart): OrderResponse
    suspend fun updateAddress(addressRequestInfo: AddressRequestInfo): OrderResponse
}
