/*
 * Passes each PIN string on to the wrapped downstream collector, in order, and silently drops
 * empty strings instead of forwarding them.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.FlowCollector

// Filters out empty PIN emissions before forwarding
internal class NonEmptyPinFilterCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
