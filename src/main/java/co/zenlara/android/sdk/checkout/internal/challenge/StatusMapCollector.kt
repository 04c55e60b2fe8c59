/*
 * Forwards only the status of each ChallengeState to the downstream collector, one emission per
 * state, so repeated statuses are passed on too.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.FlowCollector

// Maps ChallengeState emissions to their ChallengeStatus
internal class StatusMapCollector(
    private val downstream: FlowCollector<ChallengeStatus>
) : FlowCollector<ChallengeState> {
    override suspend fun emit(value: ChallengeState) {
        val status = value.status
        downstream.emit(status)
    }
}
