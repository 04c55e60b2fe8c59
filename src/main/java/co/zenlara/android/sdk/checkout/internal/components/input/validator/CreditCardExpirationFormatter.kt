/*
 * Inserts a slash after the first two characters of the extractNumber result, so "1225" becomes
 * "12/25", and returns input of two or fewer characters unchanged.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.validator

import co.zenlara.android.sdk.internal.design.component.input.InputFormatter

internal open class CreditCardExpirationFormatter : InputFormatter {

    override fun format(inputText: String): String {
        val input = extractNumber(inputText)
        return when {
            input.length > 2 -> {
                val month = input.slice(0..1)
                val year = input.slice(2..input.length - 1)
                return "$month/$year"
            }
            else -> {
                return input
            }
        }
    }
}
