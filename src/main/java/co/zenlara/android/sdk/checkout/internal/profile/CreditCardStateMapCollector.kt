/*
 * Converts each profile state into the pair emitted by CreditCardStateFlow and passes it straight
 * to the wrapped downstream collector. It suspends until the downstream has handled the pair.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardStateMapCollector(
    private val downstream: FlowCollector<Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>>
) : FlowCollector<CompleteProfileState> {
    /**
     * A missing default payment becomes a default-constructed CreditCardInfo, so the pair never
     * holds a null card.
     */
    override suspend fun emit(value: CompleteProfileState) {
        // Only the errors belonging to credit card inputs are passed on
        downstream.emit(
            Pair(
                value.profileDetails.defaultPayment ?: CreditCardInfo(),
                value.errors.filter { FieldType.CREDIT_CARD_INPUTS.contains(it.key) }
            )
        )
    }
}
