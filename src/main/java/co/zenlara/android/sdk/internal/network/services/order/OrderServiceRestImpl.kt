/*
 * Implements OrderService by forwarding each call to OrderManagementRestApi and converting the
 * ApiResult with toResponse, which also emits an effect on baseServiceEffects when a call fails.
 * Most calls answer the whole order, wrapped as OrderResponseSuccess. Deletion answers
 * BaseResponseSuccess, the history lookup OrderHistorySuccess, and the shipping option update
 * ShippingResponseSuccess. Results are cast to the declared type, which for a failure relies on
 * InvalidResponse being that type. The methods that choose a payment, phone or email take bare ids
 * and wrap them in SingleId here.
 */
package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistoryResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistorySuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.OrderManagementRestApi
import co.zenlara.android.sdk.internal.network.services.toResponse
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * OrderService over the order API: each change answers the whole order; failures go to [baseServiceEffects] as well.
 */
internal class OrderServiceRestImpl(
    private val orderManagementRestApi: OrderManagementRestApi,
    private val guardianRestApi: GuardianRestApi,
    private val checkoutStateProvider: CheckoutStateProvider,
    private val baseServiceEffects: MutableSharedFlow<BaseServiceEffect>,
) : OrderService {

    /**
     * The order id for the path comes from the coupon details, which also form the body.
     */
    override suspend fun addCouponToOrder(couponDetails: CouponDetails): OrderResponse =
        orderManagementRestApi.addCoupon(couponDetails.cartOrderId, couponDetails)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Sends only the coupon code, as a URL-encoded path segment.
     */
    override suspend fun removeCouponFromOrder(couponDetails: CouponDetails): OrderResponse =
        orderManagementRestApi.removeCoupon(couponDetails.cartOrderId, couponDetails.couponCode)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * The path ids are the order id and then the line's item id, both read from the update.
     */
    override suspend fun changeItemQuantity(quantityUpdate: ItemQuantityUpdate): OrderResponse =
        orderManagementRestApi.changeItemQuantity(
            quantityUpdate.cartOrderId,
            quantityUpdate.orderItemId,
            quantityUpdate,
        ).toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Unwraps SingleId to its id for the path.
     */
    override suspend fun loadOrder(cartOrderId: SingleId): OrderResponse =
        orderManagementRestApi.loadOrder(cartOrderId.id)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Drops the Unit answer; any success maps to the shared BaseResponseSuccess.
     */
    override suspend fun deleteOrder(cartOrderId: SingleId): BaseResponse =
        orderManagementRestApi.deleteOrder(cartOrderId.id)
            .toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    /**
     * The parameter order differs from the API: items then userId here, but userId then items
     * there.
     */
    override suspend fun getDuplicateOrderHistory(items: List<OrderItem>, userId: String): OrderHistoryResponse =
        orderManagementRestApi.getOrderHistory(userId, items)
            .toResponse(baseServiceEffects, ::OrderHistorySuccess) as OrderHistoryResponse

    /**
     * Wrapped as ShippingResponseSuccess, unlike the other order changes.
     */
    override suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse =
        orderManagementRestApi.updateShippingOption(updateShippingOption.cartOrderId, updateShippingOption)
            .toResponse(baseServiceEffects, ::ShippingResponseSuccess) as ShippingOptionsResponse

    /**
     * The order id comes from the address request, which is also the body.
     */
    override suspend fun updateAddress(requestInfo: AddressRequestInfo): OrderResponse =
        orderManagementRestApi.updateAddress(requestInfo.cartOrderId, requestInfo)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Arguments arrive as payment id then order id, but the API takes the order id first, so
     * swapping them here would target the wrong resources.
     */
    override suspend fun updatePayment(paymentId: String, orderId: String): OrderResponse =
        orderManagementRestApi.updatePayment(orderId, SingleId(paymentId))
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Same swap as for payment: the phone id is wrapped in SingleId for the body.
     */
    override suspend fun updatePhone(phoneId: String, orderId: String): OrderResponse =
        orderManagementRestApi.updatePhone(orderId, SingleId(phoneId))
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * The email id follows the same pattern.
     */
    override suspend fun updateEmail(emailId: String, orderId: String): OrderResponse =
        orderManagementRestApi.updateEmail(orderId, SingleId(emailId))
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse

    /**
     * Sends no body: the server switches the current setting, so two calls in a row leave it as it
     * was.
     */
    override suspend fun toggleStoreCredits(orderId: String): OrderResponse =
        orderManagementRestApi.toggleStoreCredits(orderId)
            .toResponse(baseServiceEffects, ::OrderResponseSuccess) as OrderResponse
}
