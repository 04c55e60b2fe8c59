package co.zenlara.android.sdk.checkout.internal.profile

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * State of the address collect job to collect address flow values.
 * @param [fragment] the current instance of [CompleteProfileFragment].
 */
internal class AddressCollectJob(private val fragment: CompleteProfileFragment) {

  /**
   * Collects the address flow values and assigns them to
   * the address views.
   */
  suspend fun collectAddresses() {
    // Suspends for as long as the mapped flow keeps emitting. Cancelling the calling coroutine
    // stops collection.
    val stateFlow = AddressFlowMap(fragment.viewModel.stateFlow)
    // distinctUntilChanged compares whole pairs by equals, so the views are only reset when the
    // address or its filtered errors change.
    stateFlow
      .filterNotNull()
      .distinctUntilChanged()
      .collect(AddressBindingCollector(fragment))
  }
}
