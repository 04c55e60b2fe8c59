/*
 * Turns a ChallengeState flow into a ChallengeStatus flow by wrapping each downstream collector in
 * a StatusMapCollector.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeStatusMapFlow(private val flow: Flow<ChallengeState>) : Flow<ChallengeStatus> {
    override suspend fun collect(collector: FlowCollector<ChallengeStatus>) {
        // Each collect call starts its own collection of the wrapped flow.
        flow.collect(StatusMapCollector(collector))
    }
}
