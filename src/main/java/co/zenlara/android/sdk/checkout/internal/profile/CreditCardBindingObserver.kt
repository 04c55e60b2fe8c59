/*
 * Sends the view model's state through CreditCardStateFlow, which keeps only card-field errors,
 * drops repeated pairs, and binds each changed pair into the fragment.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class CreditCardBindingObserver(private val fragment: CompleteProfileFragment) {
    suspend fun observe() {
        CreditCardStateFlow(fragment.viewModel.stateFlow)
            .filterNotNull()
            .distinctUntilChanged()
            .collect(CreditCardBindingCollector(fragment))
    }
}
