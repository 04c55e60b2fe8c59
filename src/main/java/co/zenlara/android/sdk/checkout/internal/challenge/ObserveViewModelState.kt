package co.zenlara.android.sdk.checkout.internal.challenge

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Forwards every view-model state to the callback while the fragment is resumed.
internal suspend fun Fragment.observeViewModelState(
    lazyVM: Lazy<ChallengeViewModel>,
    onViewModelStateChanged: (ChallengeState) -> Unit,
) {
    // Suspends until the lifecycle is destroyed; collection is cancelled when the fragment leaves
    // RESUMED and restarted on each resume.
    this.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The view model is first created here, when the fragment first resumes, not when this
        // function is called.
        lazyVM.value.stateFlow.collect { onViewModelStateChanged(it) }
    }
}
