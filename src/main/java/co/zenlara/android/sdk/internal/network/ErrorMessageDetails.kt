/*
 * Gson model for the nested message object of an ErrorResponse, where every field, code included,
 * is an optional string.
 */
package co.zenlara.android.sdk.internal.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ErrorMessageDetails {
    @Expose @SerializedName("code") var code: String? = null
    @Expose @SerializedName("err") var err: String? = null
    @Expose @SerializedName("type") var errorType: String? = null
}
