/*
 * Presents a ChallengeState flow as a flow of statuses: collecting it collects the upstream and
 * routes every state through StatusMapCollector into the caller's collector.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Upstream wrapper that transforms ChallengeState to ChallengeStatus
internal class StatusMapFlow(
    private val upstream: Flow<ChallengeState>
) : Flow<ChallengeStatus> {

    override suspend fun collect(collector: FlowCollector<ChallengeStatus>) {
        upstream.collect(StatusMapCollector(collector))
    }
}
