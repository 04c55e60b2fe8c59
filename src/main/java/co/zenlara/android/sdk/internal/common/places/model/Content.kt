/*
 * Gson-mapped place result; every field is nullable, so DetailedPlaceInfo handles absent address
 * parts, names or geometry.
 */
package co.zenlara.android.sdk.internal.common.places.model

import com.google.gson.annotations.SerializedName

internal data class Content(
    @SerializedName("address_components") val addressComponents: List<AddressComponent>?,
    @SerializedName("vicinity") val vicinity: String?,
    val name: String?,
    @SerializedName("formatted_address") val address: String?,
    @SerializedName("geometry") val geometry: Geometry?
)
