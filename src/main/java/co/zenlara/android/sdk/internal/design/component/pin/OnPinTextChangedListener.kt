/*
 * Callback interface receiving the pin text field whose text changed.
 */
package co.zenlara.android.sdk.internal.design.component.pin

import android.view.View

interface OnPinTextChangedListener {
    fun onPinTextChanged(editText: View)
}
