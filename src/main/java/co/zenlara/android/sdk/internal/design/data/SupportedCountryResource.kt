/*
 * Pairs a country name with a SupportedCountry and orders the pairs by that name.
 */
package co.zenlara.android.sdk.internal.design.data

data class SupportedCountryResource(
    val countryName: String,
    val supportedCountry: SupportedCountry,
) : Comparable<SupportedCountryResource> {
    override fun compareTo(other: SupportedCountryResource): Int {
        // Uppercase names sort before lowercase ones.
        return countryName.compareTo(other.countryName)
    }
}
