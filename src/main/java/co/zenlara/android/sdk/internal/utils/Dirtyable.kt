/*
 * Dirty-state hooks whose defaults report clean and ignore mark and clean calls.
 */
package co.zenlara.android.sdk.internal.utils

interface Dirtyable {

    fun isDirty(): Boolean = false

    fun markDirty(isDirty: Boolean) {}

    fun cleanFieldState() {}
}
