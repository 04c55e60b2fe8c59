package co.zenlara.android.sdk.internal.design.component.input

/**
 * Input Validator
 * Validator for inputs
 */

internal interface InputValidator {

    fun isInputValid(text: String): Boolean

    /**
     * Returns an ErrorMessage built from the text, unlike InputProcessor, which returns a resource
     * id.
     */
    fun extractError(text: String): ErrorMessage
}
