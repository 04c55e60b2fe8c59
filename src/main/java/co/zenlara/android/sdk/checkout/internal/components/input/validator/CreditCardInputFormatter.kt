/*
 * Groups card digits with spaces for display. format hands the extractNumber result to
 * formatString, which returns anything that is not all digits untouched.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.validator

import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.design.component.input.InputFormatter

internal open class CreditCardInputFormatter : InputFormatter {

    override fun format(inputText: String): String {
        val input = extractNumber(inputText)
        return formatString(input)
    }

    @VisibleForTesting
    internal fun formatString(numbers: String): String {
        if (!TextUtils.isDigitsOnly(numbers)) {
            return numbers
        }
        val numberLength = numbers.length
        // Non-standard lengths are grouped 4-6-x, the rest in groups of four
        val indexesToAddSpace = when {
            numberLength <= CreditCardProcessor.NON_STANDARD_CREDIT_CARD_LENGTH.last &&
                CreditCardProcessor.NON_STANDARD_CREDIT_CARD_LENGTH.first <= numberLength -> {
                listOf(4, 10)
            }
            else -> listOf(4, 8, 12)
        }

        // split("") yields an empty first element that seeds the accumulator, so index n is the
        // n-th digit counted from 1. Sixteen digits become "4111 1111 1111 1111" and fifteen
        // become "3782 822463 10005". The index check keeps a space off the end of the string.
        return numbers.split("").reduceIndexedOrNull { index, acc, char ->
            if (index in indexesToAddSpace && index < numbers.length) {
                "$acc$char "
            } else {
                "$acc$char"
            }
        } ?: ""
    }
}
