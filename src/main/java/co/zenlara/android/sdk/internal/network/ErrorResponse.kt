/*
 * Gson model of an error body: a numeric code, a message object and a details list searched by
 * @type.
 */
package co.zenlara.android.sdk.internal.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ErrorResponse {
    @Expose @SerializedName("code") var code: Int? = null
    @Expose @SerializedName("message") var message: ErrorMessageDetails? = null
    @Expose @SerializedName("details") var errorDetails: MutableList<ErrorDetails> = arrayListOf()

    var challengeRequested: String? = null

    /**
     * Takes the first TYPE_I18N_MESSAGE entry; null if there is none or it lacks i18n_code.
     */
    val i18nCode: String? get() {
        return errorDetails
            .firstOrNull { it.type == ErrorDetails.TYPE_I18N_MESSAGE }
            ?.i18nCode
    }

    /**
     * Same lookup for RPC_REQUEST_INFO, returning that entry's request_id.
     */
    val requestInfo: String? get() {
        return errorDetails
            .firstOrNull { it.type == ErrorDetails.RPC_REQUEST_INFO }
            ?.requestId
    }
}
