/*
 * A hand-written Flow that turns each CompleteProfileState from the source into a card-and-errors
 * pair by wrapping the downstream collector in CreditCardStateMapCollector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardStateFlow(
    private val source: Flow<CompleteProfileState>
) : Flow<Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>> {
    override suspend fun collect(collector: FlowCollector<Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>>) {
        // Each collect call starts a new collection of the source.
        source.collect(CreditCardStateMapCollector(collector))
    }
}
