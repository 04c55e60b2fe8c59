/*
 * Failure result that can stand in for any success type, because it implements all eleven response
 * marker interfaces it lists. It holds a thrown error, a parsed API error, or neither, and its
 * getters fall back to empty strings.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.network.ErrorDetails
import co.zenlara.android.sdk.internal.network.ErrorResponse

internal data class InvalidResponse constructor(
    val error: Throwable? = null,
    var apiError: ErrorResponse? = null
) :
    NetworkResponse(), OrderResponse, PhoneResponse, ShippingOptionsResponse, SessionResponse,
    BaseResponse, ProfileResponse, AppResponse, AddressResponse, OrderHistoryResponse,
    PaymentMethodsResponse, ChallengeResponse {
    val i18nCode: String
        get() = apiError?.i18nCode ?: ""

    val messageError: String
        get() = apiError?.message?.err ?: ""

    /**
     * Creates the API error if it is absent, then sets the code on the first I18NMessage detail or
     * appends a new detail.
     */
    fun setI18N(code: String) {
        if (apiError == null) apiError = ErrorResponse()
        val item = apiError?.errorDetails?.firstOrNull {
            it.type == "type.googleapis.com/co.zenlara.proto.shared.v1.I18NMessage"
        }
        if(item == null) {
            val newItem = ErrorDetails()
            newItem.type = "type.googleapis.com/co.zenlara.proto.shared.v1.I18NMessage"
            newItem.i18nCode = code
            apiError?.errorDetails?.add(newItem)
        } else item.i18nCode = code
    }
}
