/*
 * Forwards view model effects to a callback only while the fragment is started.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal suspend fun collectViewModelEffects(
    fragment: Fragment,
    lazyVM: Lazy<ViewModelBase<*, *, *>>,
    onViewModelEffect: (ViewModelEffect) -> Unit
) {
    // Collection restarts each time the fragment reaches STARTED and is cancelled when it drops
    // below that state, and this call suspends until the fragment is destroyed.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeViewModelEffects(
            lazyVM = lazyVM,
            onViewModelEffect = onViewModelEffect
        )
    }
}
