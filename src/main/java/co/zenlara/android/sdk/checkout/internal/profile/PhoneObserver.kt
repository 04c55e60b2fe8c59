package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Handles observation of phone number errors and states.
 *
 * Observes phone state and delegates binding to the fragment.
 */
internal class PhoneObserver(
    private val fragment: CompleteProfileFragment
) {
    suspend fun observe() {
        // distinctUntilChanged compares phone and error together, so a change to either one
        // rebinds.
        PhoneFlow(fragment.viewModel.stateFlow)
            .filterNotNull()
            .distinctUntilChanged()
            .collect(PhoneNumberBinder(fragment))
    }
}
