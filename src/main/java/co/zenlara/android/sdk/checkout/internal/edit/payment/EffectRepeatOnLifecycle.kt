/*
 * Ties effect collection to the fragment's lifecycle by running EffectCollectionLoop inside
 * repeatOnLifecycle.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

private class EffectRepeatOnLifecycle(
    private val fragment: Fragment,
    private val lazyVM: Lazy<EditPaymentViewModel>,
    private val onViewModelEffect: (ViewModelEffect) -> Unit
) {
    suspend fun collect() {
        // Effects are collected only while the fragment is at least STARTED. Falling below that
        // state cancels the loop, and returning to it starts a new loop.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EffectCollectionLoop(lazyVM, onViewModelEffect).collectEffects()
        }
    }
}
