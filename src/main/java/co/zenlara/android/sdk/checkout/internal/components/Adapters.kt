/*
 * Lets layouts bind an "items" list to a RecyclerView; the list reaches the adapter only when it
 * is a BoundAdapter, otherwise the call does nothing.
 */
package co.zenlara.android.sdk.checkout.internal.components

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.checkout.internal.components.shipping.BoundAdapter
import kotlin.jvm.JvmStatic

internal object Adapters {

    @BindingAdapter("items")
    @JvmStatic
    fun <T> setRecyclerViewList(recyclerView: RecyclerView?, items: List<T>?) {
        if (recyclerView?.adapter != null && recyclerView.adapter is BoundAdapter<*> && items != null) {
            (recyclerView.adapter as BoundAdapter<T>).setItems(items)
        }
    }
}
