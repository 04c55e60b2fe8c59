/*
 * Checks addresses against Android's Patterns.EMAIL_ADDRESS, and format returns the input
 * unchanged. validateFocusedInput reports ERROR_EMPTY before trying the pattern, otherwise
 * ERROR_INVALID, or 0 on a match.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.validator

import android.util.Patterns
import androidx.annotation.StringRes
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.input.InputFormatter
import co.zenlara.android.sdk.internal.design.component.input.InputProcessor

internal class EmailProcessor : InputProcessor, InputFormatter {

    override fun validateFocusedInput(text: String): Int {
        return when {
            text.isEmpty() -> ERROR_EMPTY
            !isInputValid(text) -> ERROR_INVALID
            else -> 0
        }
    }

    override fun isInputValid(text: String): Boolean {
        return isValid(text)
    }

    override fun format(inputText: String) = inputText

    companion object {

        @StringRes
        val ERROR_EMPTY = R.string.alertemailIsRequired

        @StringRes
        val ERROR_INVALID = R.string.alertemailInvalid

        /**
         * Sits in the companion, so callers can check an address without an instance.
         */
        fun isValid(text: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(text).matches()
        }
    }
}
