/*
 * Successful address result carrying only the address id, also tagged SuccessResponse.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

internal data class AddressResponseSuccess(val addressId: String) :
    NetworkResponse(), AddressResponse, SuccessResponse
