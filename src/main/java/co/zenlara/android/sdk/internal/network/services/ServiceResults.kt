package co.zenlara.android.sdk.internal.network.services

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.NetworkResponse
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.ErrorDetails
import co.zenlara.android.sdk.internal.network.ErrorResponse
import com.slack.eithernet.ApiResult
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableSharedFlow

private const val HTTP_UPGRADE_REQUIRED = 426

/**
 * The service's answer for an API result: a success through [success]; a failure as InvalidResponse, which stands
 * for every response type (callers cast the answer to theirs). An error body keeps its ErrorResponse, with
 * challengeRequested set to the challenge id the server asks a PIN for. A failed connection also emits
 * ConnectivityError, an upgrade answer RequiresUpgradeError, and a failure with no error body or on the server's side
 * ServiceError.
 */
internal suspend fun <T : Any> ApiResult<T, ErrorResponse>.toResponse(
    effects: MutableSharedFlow<BaseServiceEffect>,
    success: (T) -> NetworkResponse,
): NetworkResponse = when (this) {
    is ApiResult.Success -> success(value)
    is ApiResult.Failure.HttpFailure -> {
        val apiError = error?.apply {
            challengeRequested = errorDetails.firstOrNull { it.type == ErrorDetails.RPC_ERROR_INFO }
                ?.metadata?.get("challenge_id")
        }
        when {
            code == HTTP_UPGRADE_REQUIRED -> effects.emit(RequiresUpgradeError)
            apiError == null || code >= HttpURLConnection.HTTP_INTERNAL_ERROR -> effects.emit(ServiceError)
        }
        val detail = apiError?.message?.err ?: "HTTP $code"
        InvalidResponse(HttpFailureException(detail, code, apiError?.challengeRequested), apiError)
    }
    is ApiResult.Failure.NetworkFailure -> {
        effects.emit(ConnectivityError)
        InvalidResponse(error)
    }
    is ApiResult.Failure.UnknownFailure -> {
        effects.emit(ServiceError)
        InvalidResponse(error)
    }
    is ApiResult.Failure.ApiFailure -> {
        effects.emit(ServiceError)
        InvalidResponse(apiError = error)
    }
}
