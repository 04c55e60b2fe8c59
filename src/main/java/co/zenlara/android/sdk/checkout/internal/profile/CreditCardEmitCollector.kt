package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * State of the collector that assign credit card inputs to the credit card value object
 * and assign error messages sent to the view.
 * @param [fragment] current instance of [CompleteProfileFragment].
 */
internal class CreditCardEmitCollector(
  private val fragment: CompleteProfileFragment
) : FlowCollector<Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>> {

  /**
   * Emits and assigns credit card data and errors into their respective views.
   */
  override suspend fun emit(value: Pair<CreditCardInfo, Map<FieldType, ErrorMessage>>) {
    // Splits the pair into the card shown in the inputs and the errors for card fields only.
    val (creditCardInput, errors) = value
    // Runs in the collecting coroutine. The next value waits until this call returns.
    fragment.setCreditCardBinding(creditCardInput, errors)
  }
}
