/*
 * Successful app result wrapping one AppIdDetails value, a NetworkResponse marked SuccessResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.common.network.model.AppIdDetails

internal data class AppResponseSuccess(val appIdIdDetails: AppIdDetails) :
    NetworkResponse(), AppResponse, SuccessResponse
