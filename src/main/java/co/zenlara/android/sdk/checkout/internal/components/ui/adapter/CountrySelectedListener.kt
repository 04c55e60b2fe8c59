/*
 * Callback receiving the SupportedCountry a user picks in the country list.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.adapter

import co.zenlara.android.sdk.internal.design.data.SupportedCountry

internal interface CountrySelectedListener {
    fun onCountrySelected(country: SupportedCountry)
}
