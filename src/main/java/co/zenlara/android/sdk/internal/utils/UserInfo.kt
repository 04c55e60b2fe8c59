/*
 * Guesses the user's country code and maps it to a SupportedCountry. It tries the SIM country,
 * then the network country, then the device locale, and falls back to the US code.
 */
package co.zenlara.android.sdk.internal.utils

import android.content.Context
import android.telephony.TelephonyManager
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import java.util.Locale

class UserInfo {

    companion object {

        private fun getApproxCountry(ctx: Context): String {
            val telephonyManager: TelephonyManager? =
                ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

            telephonyManager?.let {
                val simCountry = it.simCountryIso
                if (simCountry.isNotBlank()) {
                    return simCountry
                }

                val networkCountry = it.networkCountryIso
                if (networkCountry.isNotBlank()) {
                    return networkCountry
                }

                // Reached only when the telephony service exists; without that service the method
                // returns the US code directly.
                val countryCode =
                    ctx.resources.configuration.locale.country
                // Only a two-letter locale country is accepted. SIM and network values are
                // returned as they are, case included.
                if (countryCode.isNotBlank() && countryCode.length == 2) {
                    return countryCode
                }
            }

            return Locale.US.country
        }

        fun getApproxSupportedCountry(ctx: Context): SupportedCountry =
            SupportedCountry.getByCountryCode(getApproxCountry(ctx))
    }
}
