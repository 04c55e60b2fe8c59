package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

// Clears PIN input errors when the input becomes empty
internal suspend fun ChallengeFragment.clearPinErrorOnEmpty() {
    // distinctUntilChanged means repeated empty emissions clear the error only once per emptying.
    binding.pinChallenge.challengeEmitter
        .filterNotNull()
        .distinctUntilChanged()
        .collect(ClearErrorOnEmptyCollector(this))
}
