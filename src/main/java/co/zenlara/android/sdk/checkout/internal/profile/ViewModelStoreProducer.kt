/*
 * Returns the ViewModelStore of whatever owner the producer supplies, asking the producer again on
 * each call.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerProducer.invoke().viewModelStore
}
