/*
 * Implements CartService by calling CartManagementRestApi and converting each ApiResult with
 * toResponse, so a failure also emits an effect on baseServiceEffects. Where an endpoint needs ids
 * in its path, the method takes them from its request model, and for most calls it sends that
 * model as the body too. The success wrapper is OrderResponseSuccess for every call except the
 * shipping option update, which uses ShippingResponseSuccess. Each result is cast to the declared
 * response type; for a failure that cast relies on the InvalidResponse from toResponse being that
 * type as well.
 */
package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.NewCart
import co.zenlara.android.sdk.internal.common.network.model.NewCheckout
import co.zenlara.android.sdk.internal.common.network.model.NewPlatformCart
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.services.toResponse
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * CartService over the cart API: each answer is the whole cart; failures go to [baseServiceEffects] as well.
 */
internal class CartServiceRestImpl(
    private val cartManagementRestApi: CartManagementRestApi,
    private val guardianRestApi: GuardianRestApi,
    private val checkoutStateProvider: CheckoutStateProvider,
    private val baseServiceEffects: MutableSharedFlow<BaseServiceEffect>,
) : CartService {

    /**
     * There is no path id, because the cart exists only once this call answers.
     */
    override suspend fun createAndAddToCart(cartDetails: NewCart): OrderResponse =
        cartManagementRestApi.createCart(cartDetails)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * The cart id goes in the path, and the whole checkout details, id included, go in the body.
     */
    override suspend fun beginCheckout(checkoutDetails: NewCheckout): OrderResponse =
        cartManagementRestApi.beginCheckout(checkoutDetails.cartOrderId, checkoutDetails)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Only this call answers with a shipping success; a failure is still the shared
     * InvalidResponse.
     */
    override suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse =
        cartManagementRestApi.updateShippingOption(updateShippingOption.cartOrderId, updateShippingOption)
            .toResponse(baseServiceEffects, ::ShippingResponseSuccess) as ShippingOptionsResponse

    /**
     * Takes two path ids from one model: the cart id first, then the line's item id.
     */
    override suspend fun changeItemQuantity(itemQuantityUpdate: ItemQuantityUpdate): OrderResponse =
        cartManagementRestApi.changeItemQuantity(
            itemQuantityUpdate.cartOrderId,
            itemQuantityUpdate.orderItemId,
            itemQuantityUpdate,
        ).toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    override suspend fun addCouponToCart(couponDetails: CouponDetails): OrderResponse =
        cartManagementRestApi.addCoupon(couponDetails.cartOrderId, couponDetails)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Removal sends only the coupon code, in the path, so every other field of couponDetails is
     * ignored.
     */
    override suspend fun removeCouponFromCart(couponDetails: CouponDetails): OrderResponse =
        cartManagementRestApi.removeCoupon(couponDetails.cartOrderId, couponDetails.couponCode)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Unwraps SingleId to its bare id for the path.
     */
    override suspend fun loadCart(cartId: SingleId): OrderResponse =
        cartManagementRestApi.loadCart(cartId.id)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Builds a cart from the platform's cart id; nothing goes in the path.
     */
    override suspend fun createFromPlatformId(platformCartId: NewPlatformCart): OrderResponse =
        cartManagementRestApi.createFromPlatformId(platformCartId)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * The cart id comes from the address request, which is also the body.
     */
    override suspend fun updateAddress(addressRequestInfo: AddressRequestInfo): OrderResponse =
        cartManagementRestApi.updateAddress(addressRequestInfo.cartOrderId, addressRequestInfo)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse
}
