/*
 * Watches the fragment's view model state and hands each distinct, non-null resend status to a
 * ResendStatusCollector.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class ResendStatusCollection(private val fragment: ChallengeFragment) {
    suspend operator fun invoke() {
        fragment.viewModel
            .stateFlow.let { ResendStatusMapFlow(it) }
            .filterNotNull()
            .distinctUntilChanged()
            .collect(ResendStatusCollector(fragment))
    }
}
