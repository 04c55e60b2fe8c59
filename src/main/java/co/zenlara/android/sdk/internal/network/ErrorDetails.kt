/*
 * Gson model for one entry of an error response's details array; it holds the fields of every
 * detail kind at once, and the @type value tells which of them are meaningful.
 */
package co.zenlara.android.sdk.internal.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ErrorDetails {
    companion object {
        const val RPC_ERROR_INFO = "type.googleapis.com/google.rpc.ErrorInfo"
        const val ERROR_DETAIL =
            "type.googleapis.com/co.zenlara.proto.shared.v1.ErrorDetail"
        const val RPC_REQUEST_INFO = "type.googleapis.com/google.rpc.RequestInfo"
        const val TYPE_I18N_MESSAGE = "type.googleapis.com/co.zenlara.proto.shared.v1.I18NMessage"
    }

    /**
     * Read by ErrorResponse.requestInfo from the RPC_REQUEST_INFO entry.
     */
    @Expose @SerializedName("request_id") var requestId : String? = null
    @Expose @SerializedName("@type") var type: String? = null
    @Expose @SerializedName("reason") var reason: String? = null

    @Expose @SerializedName("domain") var domain: String? = null
    @Expose @SerializedName("metadata") var metadata : Map<String,String>? = null
    /**
     * Read by ErrorResponse.i18nCode from the TYPE_I18N_MESSAGE entry.
     */
    @Expose @SerializedName("i18n_code") var i18nCode: String? = null
    @Expose @SerializedName("serving_data") var servingData: String? = null
    @Expose @SerializedName("error_message") var errorMessage: String? = null



}
