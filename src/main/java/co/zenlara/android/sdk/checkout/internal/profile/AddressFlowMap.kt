package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transformed state of [CompleteProfileState] that exposes address details to
 * state classes that collect address related details.
 * @param [upstream] upstream flow of complete profile state details.
 */
internal class AddressFlowMap(
  private val upstream: Flow<CompleteProfileState>
) : Flow<Pair<Address, Map<FieldType, ErrorMessage>>> {

  /**
   * Collects the flow instance using the [collector].
   * @param collector the flow collector.
   * @see [Flow.collect].
   */
  override suspend fun collect(
    collector: FlowCollector<Pair<Address, Map<FieldType, ErrorMessage>>>
  ) {
    // Each collect wraps the given collector in a new mapping collector. Values are mapped one by
    // one as upstream emits, with no buffering in between.
    upstream.collect(AddressFlowMapCollector(collector))
  }
}
