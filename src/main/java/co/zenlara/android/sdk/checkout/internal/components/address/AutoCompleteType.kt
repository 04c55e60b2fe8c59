/*
 * Lists the kinds of rows an autocomplete list can show.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

internal enum class AutoCompleteType {
    TYPED_INPUT,
    POWERED_BY,
    SUGGESTION
}
