/*
 * Successful phone result carrying only the non-null phone id string.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

internal data class PhoneResponseSuccess(val phoneId: String) :
    NetworkResponse(), PhoneResponse, SuccessResponse
