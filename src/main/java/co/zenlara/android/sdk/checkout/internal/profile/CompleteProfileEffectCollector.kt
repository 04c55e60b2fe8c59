package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of View Model Effects that passes each effect on to a listener.
 * @param [onViewModelEffect] a listener function that is triggered on emitting of effects.
 */
internal class CompleteProfileEffectCollector(
  private val onViewModelEffect: (ViewModelEffect) -> Unit
) : FlowCollector<CompleteProfileEffect> {

  /**
   * Processes each View Model Effect for further processing.
   * @param [value] a View Model Effect.
   */
  override suspend fun emit(value: CompleteProfileEffect) {
    // The listener is not suspending, so effects reach it one at a time in emission order.
    onViewModelEffect(value)
  }
}
