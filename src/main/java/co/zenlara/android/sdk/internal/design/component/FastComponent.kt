/*
 * Contract through which each component receives its typed binding state, possibly null.
 */
package co.zenlara.android.sdk.internal.design.component

interface FastComponent<T : BaseComponentBinding> {
    fun setComponentBinding(componentBinding: T?)
}
