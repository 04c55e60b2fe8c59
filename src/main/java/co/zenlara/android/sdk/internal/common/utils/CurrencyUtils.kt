/*
 * Returns the symbol for a currency code, or an empty string when the lookup throws.
 */
package co.zenlara.android.sdk.internal.common.utils

import java.util.Currency

internal object CurrencyUtils {
    fun getCurrencySymbol(currencyCode: String): String {
        return try {
            Currency.getInstance(currencyCode)?.symbol.orEmpty()
        } catch (ex: Exception) {
            ""
        }
    }
}
