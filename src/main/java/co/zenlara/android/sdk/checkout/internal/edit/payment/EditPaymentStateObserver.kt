/*
 * Collects the fragment view model's state flow and hands each state to EditPaymentStateCollector
 * for rendering.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

private class EditPaymentStateObserver(private val fragment: EditPaymentFragment) {
    suspend fun observe() {
        fragment.viewModel.stateFlow.collect(EditPaymentStateCollector(fragment))
    }
}
