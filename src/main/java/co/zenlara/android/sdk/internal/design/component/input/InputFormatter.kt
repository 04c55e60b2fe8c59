/*
 * Declares text formatting for input components; the default extractNumber deletes every match of
 * Utils.REGEX_DIGITS_ONLY from the text.
 */
package co.zenlara.android.sdk.internal.design.component.input

import co.zenlara.android.sdk.internal.utils.Utils

/**
 * Input Formatter
 * Formatter for input component
 */

interface InputFormatter {

    fun format(inputText: String): String

    fun extractNumber(text: String): String {
        return Utils.REGEX_DIGITS_ONLY.replace(text, "")
    }
}
