/*
 * Callback with one method that receives a SupportedCountry; as a fun interface it can be written
 * as a lambda.
 */
package co.zenlara.android.sdk.internal.design.component.input

import co.zenlara.android.sdk.internal.design.data.SupportedCountry

public fun interface SupportedCountryUpdate {
    public fun updateSupportedCountry(country: SupportedCountry)
}
