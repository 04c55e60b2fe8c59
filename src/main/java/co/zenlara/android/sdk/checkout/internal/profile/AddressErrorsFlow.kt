/*
 * Turns a stream of profile states into pairs of an address and its errors, leaving all per-state
 * mapping to AddressMapCollector, which wraps the downstream collector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressErrorsFlow(
    private val upstream: Flow<CompleteProfileState?>
) : Flow<Pair<Address, Map<FieldType, ErrorMessage>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Address, Map<FieldType, ErrorMessage>>>) {
        // Nothing runs until collected, and each collect call starts a new upstream collection.
        upstream.collect(AddressMapCollector(collector))
    }
}
