/*
 * Gson-mapped autocomplete reply holding its predictions, status text and info messages, each
 * defaulting to empty.
 */
package co.zenlara.android.sdk.internal.common.places.model

import com.google.gson.annotations.SerializedName

internal data class AutocompleteResponse(
    @SerializedName("info_messages") val infoMessages: List<String> = emptyList(),
    val predictions: List<AutocompleteItem> = emptyList(),
    val status: String = ""
)
