/*
 * Callback for a row's radio button changing state, with the row's adapter position.
 */
package co.zenlara.android.sdk.checkout.internal.components.shipping

import android.view.View

internal interface RadioCheckListener {
    fun onRadioCheckListener(view: View, checked: Boolean, position: Int)
}
