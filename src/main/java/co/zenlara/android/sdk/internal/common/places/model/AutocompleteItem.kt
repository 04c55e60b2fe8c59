package co.zenlara.android.sdk.internal.common.places.model

import com.google.gson.annotations.SerializedName

/**
 * Item from places autocomplete results
 */
internal data class AutocompleteItem(
    @SerializedName("description")
    val description: String = "",
    @SerializedName("place_id")
    val placeId: String = "",
    @SerializedName("reference")
    val reference: String = "",
    @SerializedName("structured_formatting")
    val structuredFormatting: StructuredFormatting = StructuredFormatting()
)
