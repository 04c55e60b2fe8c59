package co.zenlara.android.sdk.internal.common.places.model

import com.google.gson.annotations.SerializedName

/**
 * The "geometry" object of a place result; only its location is read.
 */
internal data class Geometry(
    @SerializedName("location") val location: Location?
)
