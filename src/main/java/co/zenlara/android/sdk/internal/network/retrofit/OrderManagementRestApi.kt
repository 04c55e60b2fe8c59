/*
 * Declares the Retrofit endpoints for changing a placed order and for reading the user's earlier
 * order lines. Each call suspends and yields an ApiResult, so HTTP, network and decoding failures
 * come back as Failure values rather than exceptions. @DecodeErrorBody has eithernet decode a
 * failed response's body into ErrorResponse. Every order call takes the order id in its path, and
 * most of them answer the updated CartOrderDetails, which OrderServiceRestImpl wraps as its
 * response.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.network.ErrorResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Placed orders, while their edit window is open. Every change answers the whole order, totals included.
 */
internal interface OrderManagementRestApi {

    /**
     * Reads the order as it stands now, by its id.
     */
    @DecodeErrorBody
    @GET("orders/{orderId}")
    suspend fun loadOrder(@Path("orderId") orderId: String): ApiResult<CartOrderDetails, ErrorResponse>

    /** Cancels the order. */
    @DecodeErrorBody
    @DELETE("orders/{orderId}")
    suspend fun deleteOrder(@Path("orderId") orderId: String): ApiResult<Unit, ErrorResponse>

    /**
     * The coupon goes in the body, and the order id is given again as the path.
     */
    @DecodeErrorBody
    @POST("orders/{orderId}/coupons")
    suspend fun addCoupon(
        @Path("orderId") orderId: String,
        @Body coupon: CouponDetails,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * Retrofit URL-encodes the code into the path, so a code such as A/B is sent as A%2FB.
     */
    @DecodeErrorBody
    @DELETE("orders/{orderId}/coupons/{couponCode}")
    suspend fun removeCoupon(
        @Path("orderId") orderId: String,
        @Path("couponCode") couponCode: String,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /** Quantity 0 removes the line. */
    @DecodeErrorBody
    @PUT("orders/{orderId}/items/{itemId}")
    suspend fun changeItemQuantity(
        @Path("orderId") orderId: String,
        @Path("itemId") itemId: String,
        @Body update: ItemQuantityUpdate,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * Sets the chosen shipping option, and the answer is the whole order, not just the option.
     */
    @DecodeErrorBody
    @PUT("orders/{orderId}/shipping-option")
    suspend fun updateShippingOption(
        @Path("orderId") orderId: String,
        @Body update: UpdateShippingOption,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * The address request is the whole body.
     */
    @DecodeErrorBody
    @PUT("orders/{orderId}/address")
    suspend fun updateAddress(
        @Path("orderId") orderId: String,
        @Body address: AddressRequestInfo,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * Payment, phone and email are each chosen by id, wrapped in SingleId so that the body is a
     * JSON object rather than a bare string.
     */
    @DecodeErrorBody
    @PUT("orders/{orderId}/payment")
    suspend fun updatePayment(
        @Path("orderId") orderId: String,
        @Body paymentId: SingleId,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * Picks the phone by its id, the same way as the payment above.
     */
    @DecodeErrorBody
    @PUT("orders/{orderId}/phone")
    suspend fun updatePhone(
        @Path("orderId") orderId: String,
        @Body phoneId: SingleId,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * Picks the email by its id, in the same way.
     */
    @DecodeErrorBody
    @PUT("orders/{orderId}/email")
    suspend fun updateEmail(
        @Path("orderId") orderId: String,
        @Body emailId: SingleId,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /** Switches the use of the user's store credits on the order on or off. */
    @DecodeErrorBody
    @POST("orders/{orderId}/credits")
    suspend fun toggleStoreCredits(@Path("orderId") orderId: String): ApiResult<CartOrderDetails, ErrorResponse>

    /** The lines of the user's earlier orders with the same products as [items], for the duplicate-order warning. */
    @DecodeErrorBody
    @POST("users/{userId}/order-history")
    suspend fun getOrderHistory(
        @Path("userId") userId: String,
        @Body items: List<OrderItem>,
    ): ApiResult<List<OrderItem>, ErrorResponse>
}
