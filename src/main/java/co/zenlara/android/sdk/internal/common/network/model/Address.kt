/*
 * Holds one postal address with contact and user details. isValid decides whether it is usable,
 * and equivalentTo decides whether two addresses point to the same place.
 */
package co.zenlara.android.sdk.internal.common.network.model

data class Address(var addressId: String = "",
                   val addressLine1: String = "",
                   val addressLine2: String = "",
                   val locality: String = "",
                   val region: String = "",
                   val postalCode: String = "",
                   val country: String = "",
                   val countryCode: String = "",
                   val firstName: String = "",
                   val lastName: String = "",
                   val email: String = "",
                   val phoneNum: String = "",
                   val stateAbbrev: String = "",
                   val userId: String = "",
                   val isDefault: Boolean = false) : Validatable {
    // Valid when it has an id, or else when all required location fields are filled in
    override fun isValid(): Boolean {
        // Because && binds tighter than ||, any non-empty addressId is enough on its own; with an
        // empty id, a blank region alone makes the address invalid.
        return addressId.isNotEmpty() || addressLine1.isNotEmpty() && postalCode.isNotEmpty() && country.isNotEmpty() && locality.isNotEmpty() && region.isNotEmpty()
    }

    // Compares only the id and location fields, ignoring contact details
    fun equivalentTo(otherInstance: Address?): Boolean {
        if(otherInstance == null) return false
        // countryCode and stateAbbrev are also left out, so addresses that differ only in those
        // fields still count as equivalent.
        return addressId == otherInstance.addressId &&
            addressLine1 == otherInstance.addressLine1 &&
            addressLine2 == otherInstance.addressLine2 &&
            locality == otherInstance.locality &&
            region == otherInstance.region &&
            postalCode == otherInstance.postalCode &&
            country == otherInstance.country
    }

    companion object {}
}
