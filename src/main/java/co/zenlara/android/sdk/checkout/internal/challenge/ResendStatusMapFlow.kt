/*
 * Projects a flow of ChallengeState onto its resend status, doing the work of map without the
 * operator.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResendStatusMapFlow(
    private val source: Flow<ChallengeState>
) : Flow<ResendStatus?> {

    override suspend fun collect(collector: FlowCollector<ResendStatus?>) {
        // Each collection of this flow starts a fresh collection of the source.
        source.collect(ResendStatusMapCollector(collector))
    }
}
