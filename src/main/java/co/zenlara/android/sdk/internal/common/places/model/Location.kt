/*
 * Gson-mapped coordinates kept as nullable strings under the lat and lng keys.
 */
package co.zenlara.android.sdk.internal.common.places.model

import com.google.gson.annotations.SerializedName

internal data class Location(
    @SerializedName("lat")
    val latitude: String?,
    @SerializedName("lng")
    val longitude: String?
)
