/*
 * Declares the one Retrofit call that posts a batch of client events; a failure comes back as an
 * ApiResult value, not as an exception.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.common.network.model.event.ClientEvent
import co.zenlara.android.sdk.internal.network.ErrorResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Analytics: a batch of client events in one call.
 */
internal interface ClientEventsRestApi {

    @DecodeErrorBody
    @POST("events")
    suspend fun sendEvents(@Body events: Array<ClientEvent>): ApiResult<Unit, ErrorResponse>
}
