/*
 * Reads resendStatus from each challenge state and emits it downstream with null included, leaving
 * filtering to later operators.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.FlowCollector

internal class ResendStatusMapCollector(
    private val downstream: FlowCollector<ResendStatus?>
) : FlowCollector<ChallengeState> {

    override suspend fun emit(value: ChallengeState) {
        val mapped = value.resendStatus
        downstream.emit(mapped)
    }
}
