package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/** Pushes every distinct phone/error pair of the view model's state to the fragment. */
internal suspend fun CompleteProfileFragment.collectPhoneError() {
    // Pairs compare by both components, so a changed error alone still reaches the fragment.
    PhoneErrorFlow(viewModel.stateFlow)
        .filterNotNull()
        .distinctUntilChanged()
        .collect(PhoneErrorCollector(this))
}
