/*
 * Edit lists report their item count and which index starts preselected.
 */
package co.zenlara.android.sdk.checkout.internal.edit

internal const val ZERO_INDEX = 0

sealed class EditState {
    abstract fun getSize(): Int
    abstract fun getSelectedIndex(): Int
}
