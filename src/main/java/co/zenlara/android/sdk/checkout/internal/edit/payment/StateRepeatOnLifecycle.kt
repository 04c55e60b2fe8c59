/*
 * Ties state collection to the fragment's lifecycle by running StateCollectionLoop inside
 * repeatOnLifecycle.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

private class StateRepeatOnLifecycle(
    private val fragment: Fragment,
    private val lazyVM: Lazy<EditPaymentViewModel>,
    private val onViewModelStateChanged: (ViewModelState) -> Unit
) {
    suspend fun collect() {
        // This uses RESUMED, which is narrower than the STARTED window used for effects. Pausing
        // the fragment cancels state collection, and resuming it starts a fresh collection loop.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            StateCollectionLoop(lazyVM, onViewModelStateChanged).collectStates()
        }
    }
}
