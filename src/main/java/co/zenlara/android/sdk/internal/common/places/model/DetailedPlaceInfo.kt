/*
 * Derives display fields from an optional place result through getters that recompute on each
 * access, looking up address parts by type tag and falling back to empty strings instead of null.
 */
package co.zenlara.android.sdk.internal.common.places.model

internal data class DetailedPlaceInfo(
    val result: Content? = null
) {

    companion object {
        const val TYPE_ADMIN_AREA_1 = "administrative_area_level_1"
        const val TYPE_ADMIN_AREA_2 = "administrative_area_level_2"
        const val TYPE_LOCALITY = "locality"
        const val TYPE_COUNTRY = "country"
        const val TYPE_POSTAL_CODE = "postal_code"
        const val TYPE_STREET_NUMBER = "street_number"
        const val TYPE_STREET = "route"
    }

    /**
     * Picks the first component tagged with the type; a missing result, list or match gives a
     * blank AddressComponent, so names read as empty.
     */
    private fun getAddressComponent(type: String): AddressComponent {
        return result?.addressComponents?.firstOrNull { it.types.contains(type) } ?: AddressComponent()
    }

    val city: String get() {
        val locality = getAddressComponent(TYPE_LOCALITY).longName
        val adminArea2 = getAddressComponent(TYPE_ADMIN_AREA_2).longName
        val vicinity = result?.vicinity
        // A non-blank vicinity wins; else the locality plus the second-level area, e.g.
        // "Springfield, Clark County", or the locality alone when both match ignoring case; else
        // the area, possibly empty.
        return when {
            !vicinity.isNullOrBlank() -> vicinity
            locality.isNotBlank() -> if (adminArea2.isNotBlank() && !locality.equals(adminArea2, ignoreCase = true)) {
                "$locality, $adminArea2"
            } else locality
            else -> getAddressComponent(TYPE_ADMIN_AREA_2).longName
        }
    }

    val stateAddressComponent: AddressComponent get() = getAddressComponent(TYPE_ADMIN_AREA_1)

    val countryAddressComponent: AddressComponent get() = getAddressComponent(TYPE_COUNTRY)

    val latitude: String get() = result?.geometry?.location?.latitude ?: ""

    val longitude: String get() = result?.geometry?.location?.longitude ?: ""

    val formattedAddress: String get() = result?.address ?: ""

    val postalCode: String get() = getAddressComponent(TYPE_POSTAL_CODE).longName

    val street: String get() {
        val name = result?.name
        if (!name.isNullOrBlank()) return name
        val street = getAddressComponent(TYPE_STREET).longName
        val streetNumber = getAddressComponent(TYPE_STREET_NUMBER).longName
        // A non-blank name wins; else "12" and "Main St" give "12 Main St", and if either part is
        // missing just the route is returned, possibly empty.
        return if (street.isNotEmpty() && streetNumber.isNotEmpty()) {
            "$streetNumber $street"
        } else {
            street
        }
    }

}
