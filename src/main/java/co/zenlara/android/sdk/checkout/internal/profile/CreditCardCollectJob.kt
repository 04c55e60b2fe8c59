package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * State of the credit card collect job to collect credit card flow values.
 * @param [fragment] the current instance of [CompleteProfileFragment].
 */
internal class CreditCardCollectJob(private val fragment: CompleteProfileFragment) {

  /**
   * Collects the credit card flow values and assigns them to
   * the credit card views.
   */
  suspend fun collectCreditCards() {
    // Suspends for as long as the mapped flow keeps emitting. Cancelling the calling coroutine
    // stops collection.
    val stateFlow = CreditCardFlowMap(fragment.viewModel.stateFlow)
    // distinctUntilChanged compares whole pairs by equals, so the card views are only reset when
    // the card or its filtered errors change.
    stateFlow
      .filterNotNull()
      .distinctUntilChanged()
      .collect(CreditCardEmitCollector(fragment))
  }
}
