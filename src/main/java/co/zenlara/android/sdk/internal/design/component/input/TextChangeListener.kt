/*
 * Callback with one method that receives input text; the binding passes it the formatted value.
 */
package co.zenlara.android.sdk.internal.design.component.input

public fun interface TextChangeListener {
    public fun onTextChanged(text: String)
}
