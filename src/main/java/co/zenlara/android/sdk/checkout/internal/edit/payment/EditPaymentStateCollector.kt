/*
 * Passes each edit-payment state to the fragment: a state with an empty id renders the new-card
 * view, and any other id renders the existing-card view.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import kotlinx.coroutines.flow.FlowCollector

internal class EditPaymentStateCollector(
    private val fragment: EditPaymentFragment
) : FlowCollector<EditPaymentState> {
    override suspend fun emit(value: EditPaymentState) {
        if (value.id.isEmpty()) {
            fragment.setNewCardView(value)
        } else {
            fragment.setExistingCardView(value)
        }
    }
}
