/*
 * EditState over a string list, sized by it, whose selected index is always 0.
 */
package co.zenlara.android.sdk.checkout.internal.edit

data class EmptyState(val emptyList: List<String> = emptyList()) : EditState() {
    override fun getSize(): Int = emptyList.size

    override fun getSelectedIndex(): Int = 0
}
