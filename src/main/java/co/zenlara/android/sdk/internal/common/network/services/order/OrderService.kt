/*
 * Suspending order operations that share the ItemQuantityUpdate, UpdateShippingOption,
 * AddressRequestInfo and CouponDetails inputs with CartService. Most return OrderResponse;
 * deleteOrder, getDuplicateOrderHistory and updateShippingOption return other types.
 */
package co.zenlara.android.sdk.internal.common.network.services.order

import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistoryResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse

internal interface OrderService {
    suspend fun addCouponToOrder(couponDetails: CouponDetails): OrderResponse
    suspend fun removeCouponFromOrder(couponDetails: CouponDetails): OrderResponse
    suspend fun changeItemQuantity(quantityUpdate: ItemQuantityUpdate): OrderResponse
    suspend fun loadOrder(cartOrderId: SingleId): OrderResponse
    /**
     * Returns BaseResponse rather than OrderResponse, taking the same SingleId as loadOrder.
     */
    suspend fun deleteOrder(cartOrderId: SingleId): BaseResponse
    /**
     * Takes a list of OrderItem plus a userId String and returns OrderHistoryResponse.
     */
    suspend fun getDuplicateOrderHistory(items: List<OrderItem>, userId: String): OrderHistoryResponse
    /**
     * Returns ShippingOptionsResponse, matching CartService.updateShippingOption.
     */
    suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse
    suspend fun updateAddress(requestInfo: AddressRequestInfo): OrderResponse
    /**
     * This and the next two take raw String ids with the referenced id first and orderId second;
     * swapping them still compiles.
     */
    suspend fun updatePayment(paymentId: String, orderId: String): OrderResponse
    suspend fun updatePhone(phoneId: String, orderId: String): OrderResponse
    suspend fun updateEmail(emailId: String, orderId: String): OrderResponse
    /**
     * Takes only orderId, with no flag for the target state.
     */
    suspend fun toggleStoreCredits(orderId: String): OrderResponse
}
