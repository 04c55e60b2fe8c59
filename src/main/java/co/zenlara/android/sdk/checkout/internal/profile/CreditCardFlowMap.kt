package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transformed state of [CompleteProfileState] that exposes credit card details to
 * state classes that collect credit card related details.
 * @param [upstream] upstream flow of complete profile state details.
 */
internal class CreditCardFlowMap(
  private val upstream: Flow<CompleteProfileState>
) : Flow<Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>> {

  /**
   * Collects the flow instance using the [collector].
   * @param collector the flow collector.
   * @see [Flow.collect].
   */
  override suspend fun collect(
    collector: FlowCollector<Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>>
  ) {
    // Each collect wraps the given collector in a new mapping collector. Values are mapped one by
    // one as upstream emits, with no buffering in between.
    upstream.collect(CreditCardFlowMapCollector(collector))
  }
}
