/*
 * Single shared instance that signals success when no data comes back.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

internal object BaseResponseSuccess :
    NetworkResponse(), BaseResponse, SuccessResponse
