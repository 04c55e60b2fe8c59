/*
 * Supplies a ViewModelStore by calling the owner producer on each call, so the owner is resolved
 * at use rather than at construction.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
