/*
 * Validates a card expiry typed as MMYY, reusing the slash formatting it inherits. Both entry
 * points run the same checks on the extractNumber result in the same order: exact length, then
 * expiry against the device clock, then month range. validateFocusedInput maps the first failure
 * to a string resource, with 0 meaning no error, while isInputValid folds the checks into one
 * boolean.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.validator

import android.text.TextUtils
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.input.InputProcessor
import java.util.Calendar

internal class CreditCardExpirationProcessor : CreditCardExpirationFormatter(), InputProcessor {

    companion object {
        const val EXPECTED_LENGTH = 4
        const val YEAR_INDEX = 2
    }

    override fun validateFocusedInput(text: String): Int {
        val input = extractNumber(text)
        return when {
            input.length != EXPECTED_LENGTH -> R.string.field_is_required
            // Expiry is checked before the month, so a month above 12 with a past year reports
            // cc_expired rather than expiration_date_invalid.
            hasExpired(input) -> R.string.cc_expired
            invalidDate(input) -> R.string.expiration_date_invalid
            else -> 0
        }
    }

    override fun isInputValid(text: String): Boolean {
        val input = extractNumber(text)
        return input.length == EXPECTED_LENGTH &&
            !hasExpired(input) &&
            !invalidDate(input)
    }

    // Compares the input (MMYY) against today as YYMM numbers.
    internal fun hasExpired(input: String): Boolean {
        return if (input.length == EXPECTED_LENGTH && TextUtils.isDigitsOnly(input)) {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based
            val currentMonth = calendar.get(Calendar.MONTH) + 1
            val currentYear = calendar.get(Calendar.YEAR).toString().slice(2..3)
            // Padding turns month 3 into 03, so today reads as YYMM, for example 2503. A card
            // whose YYMM equals today is not less than it, so the card passes through its final
            // month.
            val currentDate = "${currentYear}${if (currentMonth < 10) "0" else ""}$currentMonth".toInt()
            val expirationYear = input.slice(YEAR_INDEX..3)
            val expirationMonth = input.slice(0..1)
            "$expirationYear$expirationMonth".toInt() < currentDate
        } else {
            false
        }
    }

    // A date is invalid when it has non-digits or its month is not in 1..12.
    internal fun invalidDate(input: String): Boolean {
        return if (TextUtils.isDigitsOnly(input)) {
            (input.length > 2 &&
                input.slice(0..1).toIntOrNull()?.takeIf { it <= 12 }?.let { it == 0 } ?: true)
        } else {
            true
        }
    }
}
