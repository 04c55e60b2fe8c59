package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * State of the collector that checks the upstream [CompleteProfileState] for credit card items.
 * @param [collector] an instance of [FlowCollector] that collects the items from the upstream.
 */
internal class CreditCardFlowMapCollector(
  private val collector: FlowCollector<Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>>
) : FlowCollector<CompleteProfileState> {

  /**
   * Feeds the downstream [Pair] of [CreditCardInfo] and [Map] with the [CompleteProfileState]
   * information.
   * @param [value] the upstream flow state.
   */
  override suspend fun emit(value: CompleteProfileState) {
    val state = value
    // A missing default payment becomes an empty CreditCardInfo(), so the view always gets a
    // value. Only credit-card-field errors pass, which leaves an empty map when there are none.
    collector.emit(
      (state.profileDetails.defaultPayment ?: CreditCardInfo()) to
        state.errors.filter { FieldType.CREDIT_CARD_INPUTS.contains(it.key) }
    )
  }
}
