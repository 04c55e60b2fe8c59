/*
 * Gson-mapped address part with long and short names and the type tags it matches.
 */
package co.zenlara.android.sdk.internal.common.places.model

import com.google.gson.annotations.SerializedName

internal data class AddressComponent(
    @SerializedName("long_name")
    val longName: String = "",
    @SerializedName("short_name")
    val shortName: String = "",
    val types: List<String> = emptyList()
)
