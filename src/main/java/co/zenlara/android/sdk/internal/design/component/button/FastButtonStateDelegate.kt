/*
 * Lets a button check whether its owner is in a loading state.
 */
package co.zenlara.android.sdk.internal.design.component.button

interface FastButtonStateDelegate {
    fun isLoading(): Boolean
}
