package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.network.model.AppIdDetails
import co.zenlara.android.sdk.internal.network.ErrorResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Apps, sessions and PIN challenges. The session travels in a cookie, so none of these names it except deactivation.
 */
internal interface GuardianRestApi {

    @DecodeErrorBody
    @GET("apps/{appId}")
    suspend fun getApp(@Path("appId") appId: String): ApiResult<AppIdDetails, ErrorResponse>

    @DecodeErrorBody
    @GET("session")
    suspend fun getSession(): ApiResult<Session, ErrorResponse>

    /**
     * Starts or refreshes the session for the email (none: an anonymous session). The answer's challenge id is set
     * when a PIN was sent by email.
     */
    @DecodeErrorBody
    @POST("session")
    suspend fun updateSession(@Body request: SessionRequest): ApiResult<Session, ErrorResponse>

    @DecodeErrorBody
    @DELETE("sessions/{sessionId}")
    suspend fun deactivateSession(@Path("sessionId") sessionId: String): ApiResult<Unit, ErrorResponse>

    /**
     * An empty challenge id in the answer means the PIN was right; another id means a new challenge to answer.
     */
    @DecodeErrorBody
    @POST("challenges/{challengeId}")
    suspend fun attemptChallenge(
        @Path("challengeId") challengeId: String,
        @Body attempt: ChallengeAttempt,
    ): ApiResult<ChallengeAnswer, ErrorResponse>
}

internal data class SessionRequest(val email: String?, val skipBootstrapChallenge: Boolean)

internal data class ChallengeAttempt(val pin: String)

internal data class ChallengeAnswer(val challengeId: String? = null)
