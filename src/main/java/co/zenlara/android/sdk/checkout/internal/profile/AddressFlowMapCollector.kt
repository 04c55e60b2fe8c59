package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * State of the collector that checks the upstream [CompleteProfileState] for address items.
 * @param [collector] an instance of [FlowCollector] that collects the items from the upstream.
 */
internal class AddressFlowMapCollector(
  private val collector: FlowCollector<Pair<Address, Map<FieldType, ErrorMessage>>>
) : FlowCollector<CompleteProfileState> {

  /**
   * Feeds the downstream [Pair] of [Address] and [Map] with the [CompleteProfileState]
   * information.
   * @param [value] the upstream flow state.
   */
  override suspend fun emit(value: CompleteProfileState) {
    val state = value
    // A missing default address becomes an empty Address(), so the view always gets a value. Only
    // address-field errors pass, which leaves an empty map when there are none.
    collector.emit(
      (state.profileDetails.defaultAddress ?: Address()) to
        state.errors.filter { FieldType.ADDRESS_INPUTS.contains(it.key) }
    )
  }
}
