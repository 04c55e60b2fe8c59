package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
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
 * The signed-in user's cards. A card is sent with its number and CVC already swapped for vault aliases; creating or
 * editing one answers all the user's cards.
 */
internal interface CoinRestApi {

    @DecodeErrorBody
    @GET("payment-methods")
    suspend fun loadPaymentMethods(): ApiResult<List<CreditCardInfo>, ErrorResponse>

    @DecodeErrorBody
    @POST("payment-methods")
    suspend fun createPaymentMethod(
        @Body creditCardInfo: CreditCardInfo,
    ): ApiResult<List<CreditCardInfo>, ErrorResponse>

    @DecodeErrorBody
    @PUT("payment-methods/{paymentId}")
    suspend fun editPaymentMethod(
        @Path("paymentId") paymentId: String,
        @Body creditCardInfo: CreditCardInfo,
    ): ApiResult<List<CreditCardInfo>, ErrorResponse>

    @DecodeErrorBody
    @DELETE("payment-methods/{paymentId}")
    suspend fun deletePaymentMethod(@Path("paymentId") paymentId: String): ApiResult<Unit, ErrorResponse>
}
