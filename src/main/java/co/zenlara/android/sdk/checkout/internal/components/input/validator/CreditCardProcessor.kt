/*
 * Validates card numbers. isInputValid requires a CreditCardType other than OTHER whose digitCount
 * equals the number's length, plus a passing Luhn checksum. validateFocusedInput reports the
 * errorStringRef passed in only once the number reaches Constants.MIN_VALID_CREDIT_CARD_LEN, so
 * shorter partial input shows no error. The companion also supplies the 14..15 range the parent
 * formatter uses for 4-6-x grouping.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.validator

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CreditCardType
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.input.InputProcessor

internal class CreditCardProcessor(
    @StringRes val errorStringRef: Int
) : CreditCardInputFormatter(), InputProcessor {

    override fun validateFocusedInput(text: String): Int {
        return when {
            // Emptiness is checked on the raw text, before extractNumber runs.
            text.isEmpty() -> R.string.field_is_required
            else -> {
                val number = extractNumber(text)
                when {
                    validLength(number) && !isInputValid(number) -> errorStringRef
                    else -> 0
                }
            }
        }
    }

    override fun isInputValid(text: String): Boolean {
        val number = extractNumber(text)
        val type = CreditCardType.getByNumber(number)
        return if (type != CreditCardType.OTHER) {
            type.digitCount == number.length && checkLuhn(number)
        } else {
            false
        }
    }

    @VisibleForTesting
    internal fun validLength(number: String) = number.length >= Constants.MIN_VALID_CREDIT_CARD_LEN

    companion object {

        val NON_STANDARD_CREDIT_CARD_LENGTH = 14..15

        // Luhn checksum, doubling every second digit from the right
        internal fun checkLuhn(number: String): Boolean {
            var sum = 0
            // Starting true adds the rightmost digit as is. A doubled 8 gives 16, which counts as
            // 1 + 6 = 7. For "18", 8 plus the doubled 1 gives 10, which passes.
            var alternate = true
            for (i in number.length - 1 downTo 0) {
                val n = number[i] - '0'
                sum += if (alternate) n else (n * 2).let {
                    (it % 10) + (it / 10)
                }
                alternate = !alternate
            }
            return sum % 10 == 0
        }
    }
}
