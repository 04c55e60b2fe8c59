/*
 * Bundles formatting and validation of input text; validateFocusedInput returns a string resource
 * ID.
 */
package co.zenlara.android.sdk.internal.design.component.input

import androidx.annotation.StringRes

/**
 * Input Processor
 */

interface InputProcessor {

    @StringRes
    fun validateFocusedInput(text: String): Int

    fun isInputValid(text: String): Boolean

    fun format(inputText: String): String
}
