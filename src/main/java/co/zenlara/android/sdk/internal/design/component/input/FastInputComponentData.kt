/*
 * Mutable holder for an input's text, error, prefix, validity and visibility, updated in place by
 * the binding.
 */
package co.zenlara.android.sdk.internal.design.component.input

data class FastInputComponentData(var text: String = "",
                                  var errorMessage: String = "",
                                  var prefixText: String = "",
                                  var valid: Boolean = false,
                                  var visible: Boolean = true)
