/*
 * Declares the Retrofit endpoints for the profile and for its emails, phones and addresses. Each
 * call suspends and yields an ApiResult whose failure side carries the decoded ErrorResponse.
 * Profile and email calls need no user id, while phone and address calls carry it in the path.
 * Updates and deletes answer no body.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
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
 * The signed-in user's profile: name, emails, phones and addresses. Creating a phone or an address answers its id.
 */
internal interface ProfileRestApi {

    /**
     * Returns the whole profile in one answer, wrapped by ProfileServiceRestImpl.loadProfile.
     */
    @DecodeErrorBody
    @GET("profile")
    suspend fun loadProfile(): ApiResult<ProfileDetails, ErrorResponse>

    /**
     * Success carries Unit, so the saved details are not echoed back.
     */
    @DecodeErrorBody
    @PUT("profile/user")
    suspend fun updateUser(@Body userDetails: UserDetails): ApiResult<Unit, ErrorResponse>

    /**
     * The answer is the session; its challenge id is set when the session must be verified by PIN first.
     */
    @DecodeErrorBody
    @POST("profile/emails")
    suspend fun saveEmail(@Body emailDetails: EmailDetails): ApiResult<Session, ErrorResponse>

    /**
     * Removes the email by its id, not by its address.
     */
    @DecodeErrorBody
    @DELETE("profile/emails/{emailId}")
    suspend fun deleteEmail(@Path("emailId") emailId: String): ApiResult<Unit, ErrorResponse>

    /**
     * The new phone's id comes back in SingleId.
     */
    @DecodeErrorBody
    @POST("users/{userId}/phones")
    suspend fun createPhone(
        @Path("userId") userId: String,
        @Body phoneDetails: PhoneDetails,
    ): ApiResult<SingleId, ErrorResponse>

    /**
     * Both ids go in the path, and the body carries the new details.
     */
    @DecodeErrorBody
    @PUT("users/{userId}/phones/{phoneId}")
    suspend fun updatePhone(
        @Path("userId") userId: String,
        @Path("phoneId") phoneId: String,
        @Body phoneDetails: PhoneDetails,
    ): ApiResult<Unit, ErrorResponse>

    /**
     * Deletes by both ids and sends no body.
     */
    @DecodeErrorBody
    @DELETE("users/{userId}/phones/{phoneId}")
    suspend fun deletePhone(
        @Path("userId") userId: String,
        @Path("phoneId") phoneId: String,
    ): ApiResult<Unit, ErrorResponse>

    /**
     * Works like phones: the new address's id comes back in SingleId.
     */
    @DecodeErrorBody
    @POST("users/{userId}/addresses")
    suspend fun createAddress(
        @Path("userId") userId: String,
        @Body address: Address,
    ): ApiResult<SingleId, ErrorResponse>

    /**
     * ProfileServiceRestImpl.updateAddress takes the address id in the path from the Address
     * itself.
     */
    @DecodeErrorBody
    @PUT("users/{userId}/addresses/{addressId}")
    suspend fun updateAddress(
        @Path("userId") userId: String,
        @Path("addressId") addressId: String,
        @Body address: Address,
    ): ApiResult<Unit, ErrorResponse>

    @DecodeErrorBody
    @DELETE("users/{userId}/addresses/{addressId}")
    suspend fun deleteAddress(
        @Path("userId") userId: String,
        @Path("addressId") addressId: String,
    ): ApiResult<Unit, ErrorResponse>
}
