/*
 * Gson model mapping a body's "json" key onto content, which defaults to JsonResponse().
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class VGSJsonResponse(
    @SerializedName("json")
    @Expose
    val content: JsonResponse = JsonResponse()
)
