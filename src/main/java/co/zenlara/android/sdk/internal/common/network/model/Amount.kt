/*
 * Stores a money value as whole and fractional strings plus a currency code, and renders it as
 * display text with or without the currency symbol.
 */
package co.zenlara.android.sdk.internal.common.network.model

import android.os.Parcelable
import co.zenlara.android.sdk.internal.common.utils.CurrencyUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val amount: String = "",
    val decimals: String = "",
    val currencyCode: String = "",
) : Parcelable {

    val formattedAmount: String get() {
        try {
            // Both parts must parse as Int; empty or non-numeric text throws and yields an empty
            // string.
            val amountNum = amount.toInt()
            val decimalsNum = decimals.toInt()
            // With amount "12" and decimals "5" this gives "12.05", while decimals "005" parse to
            // 5 and also give "05".
            val formattedDecimals = decimalsNum.toString().padStart(2, '0')
            return CurrencyUtils.getCurrencySymbol(currencyCode) + "$amountNum.$formattedDecimals"
        } catch (ex: Exception) {
            return ""
        }
    }

    val decimalAmount: String get() {
        try {
            val amountNum = amount.toInt()
            val decimalsNum = decimals.toInt()
            val formattedDecimals = decimalsNum.toString().padStart(2, '0')
            return "$amountNum.$formattedDecimals"
        } catch (ex: Exception) {
            return ""
        }
    }

    companion object {}
}
