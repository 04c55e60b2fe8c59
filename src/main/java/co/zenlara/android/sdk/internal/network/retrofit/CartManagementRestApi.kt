/*
 * Retrofit turns each suspend function into an HTTP request relative to its base URL. Every call
 * returns an EitherNet ApiResult whose success side is the CartOrderDetails and whose failure
 * side, through @DecodeErrorBody, is the error body decoded as ErrorResponse. Most calls take the
 * cart id as the {cartId} path segment, so a cart must first exist through createCart or
 * createFromPlatformId.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.NewCart
import co.zenlara.android.sdk.internal.common.network.model.NewCheckout
import co.zenlara.android.sdk.internal.common.network.model.NewPlatformCart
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
 * Carts before the order is placed. Every call answers the whole cart, totals included.
 */
internal interface CartManagementRestApi {

    /**
     * No cart id yet: the body alone describes the new cart.
     */
    @DecodeErrorBody
    @POST("carts")
    suspend fun createCart(@Body cart: NewCart): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * Same result as createCart, but the cart is built from a NewPlatformCart body posted to
     * carts/platform.
     */
    @DecodeErrorBody
    @POST("carts/platform")
    suspend fun createFromPlatformId(@Body platformCart: NewPlatformCart): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * Read-only GET; Retrofit percent-encodes the cartId path value.
     */
    @DecodeErrorBody
    @GET("carts/{cartId}")
    suspend fun loadCart(@Path("cartId") cartId: String): ApiResult<CartOrderDetails, ErrorResponse>

    /** Places the order: the answer carries the order id and the end of its edit window. */
    @DecodeErrorBody
    @POST("carts/{cartId}/checkout")
    suspend fun beginCheckout(
        @Path("cartId") cartId: String,
        @Body checkout: NewCheckout,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * PUT with the chosen option in the body; the cart comes back with it applied.
     */
    @DecodeErrorBody
    @PUT("carts/{cartId}/shipping-option")
    suspend fun updateShippingOption(
        @Path("cartId") cartId: String,
        @Body update: UpdateShippingOption,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /** Quantity 0 removes the line. */
    @DecodeErrorBody
    @PUT("carts/{cartId}/items/{itemId}")
    suspend fun changeItemQuantity(
        @Path("cartId") cartId: String,
        @Path("itemId") itemId: String,
        @Body update: ItemQuantityUpdate,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * The coupon travels in the body here, while removeCoupon below carries the code in the path.
     */
    @DecodeErrorBody
    @POST("carts/{cartId}/coupons")
    suspend fun addCoupon(
        @Path("cartId") cartId: String,
        @Body coupon: CouponDetails,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * Retrofit percent-encodes couponCode, so spaces or slashes in a code stay inside one path
     * segment.
     */
    @DecodeErrorBody
    @DELETE("carts/{cartId}/coupons/{couponCode}")
    suspend fun removeCoupon(
        @Path("cartId") cartId: String,
        @Path("couponCode") couponCode: String,
    ): ApiResult<CartOrderDetails, ErrorResponse>

    /**
     * The whole AddressRequestInfo goes in the PUT body for this cart.
     */
    @DecodeErrorBody
    @PUT("carts/{cartId}/address")
    suspend fun updateAddress(
        @Path("cartId") cartId: String,
        @Body address: AddressRequestInfo,
    ): ApiResult<CartOrderDetails, ErrorResponse>
}
