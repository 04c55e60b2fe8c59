/*
 * Gson model for tokenized card fields read from the card_number and card_cvc keys, both
 * defaulting to empty.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class JsonResponse(
    @Expose @SerializedName("card_number") val tokenizedCardNumber: String = "",
    @Expose @SerializedName("card_cvc") val tokenizedCvc: String = ""
)
