/*
 * Flags blank input, including whitespace-only text, by returning the given message id, returns 0
 * when text is present, and formats input unchanged.
 */
package co.zenlara.android.sdk.internal.design.component.input

import androidx.annotation.StringRes

internal class EmptyContentProcessor(
    @StringRes val emptyMessageId: Int
) : InputProcessor, InputFormatter {

    override fun validateFocusedInput(text: String): Int {
        return if (text.isBlank()) {
            emptyMessageId
        } else {
            0
        }
    }

    override fun isInputValid(text: String): Boolean {
        return text.isNotBlank()
    }

    override fun format(inputText: String): String = inputText
}
