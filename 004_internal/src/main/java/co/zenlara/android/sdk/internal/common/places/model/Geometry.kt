package co.zenlara.android.sdk.internal.common.places.model

import com.google.gson.annotations.SerializedName

/**
 * The "geometry" of a place's details; DetailedPlaceInfo reads its location's coordinates.
 */
internal data class Geometry(
    @SerializedName("location")
    val location: Location?
)
