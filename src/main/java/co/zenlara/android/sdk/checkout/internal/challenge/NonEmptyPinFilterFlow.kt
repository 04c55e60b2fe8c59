package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Upstream wrapper that filters out empty PIN values
internal class NonEmptyPinFilterFlow(
    private val upstream: Flow<String>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts its own upstream collection with a fresh filter in front of the
        // caller's collector.
        upstream.collect(NonEmptyPinFilterCollector(collector))
    }
}
