/*
 * Turns an owner producer into a store producer. Each call runs ownerProducer again and returns
 * that owner's viewModelStore.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
