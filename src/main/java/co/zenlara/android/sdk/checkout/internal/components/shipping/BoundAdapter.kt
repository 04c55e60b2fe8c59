/*
 * Contract for an adapter that replaces its whole item list in one call.
 */
package co.zenlara.android.sdk.checkout.internal.components.shipping

internal interface BoundAdapter<T> {
    fun setItems(items: List<T>)
}
