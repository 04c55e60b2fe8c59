/*
 * Holds the state of an address form. Each editable field is a FastInputComponentData, while
 * country, coordinates and display details sit in mutable properties that callers can update after
 * construction. isValid reads only the field data.
 */
package co.zenlara.android.sdk.checkout.internal.components.data

import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData

internal data class AddressData(
        val streetAddress: FastInputComponentData,
        val optionalAddress: FastInputComponentData,
        val city: FastInputComponentData,
        val state: FastInputComponentData,
        val zip: FastInputComponentData,
        val countryDrawable: CountryDrawableProvider,

        var expandVisibility: Boolean = true,
        var formattedAddress: String = "",
        var country: String = "",
        var countryCode: String = "",

        var latitude : String = "",
        var longitude : String = "",
        var stateAbbrev: String = "",
        val firstName: FastInputComponentData,
        val lastName: FastInputComponentData,
        var isDefault: Boolean = false
) {
    /**
     * Street, city, state and zip pass only through their own valid flags, but first and last name
     * pass on any non-empty text. optionalAddress, country and the coordinates never affect the
     * result.
     */
    fun isValid(): Boolean {
        return streetAddress.valid
                && city.valid
                && state.valid
                && zip.valid
                && firstName.text.isNotEmpty()
                && lastName.text.isNotEmpty()
    }
}
