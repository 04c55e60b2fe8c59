/*
 * Forwards each card-and-errors pair it receives to the fragment's setCreditCardBinding. It is the
 * final collector for both card pipelines in this package.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardBindingCollector(
    private val fragment: CompleteProfileFragment
) : FlowCollector<Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>> {
    override suspend fun emit(value: Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>) {
        // The card goes first and the error map second, matching the order in which the upstream
        // pair is built.
        fragment.setCreditCardBinding(value.first, value.second)
    }
}
