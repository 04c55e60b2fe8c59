/*
 * Replaces the payment methods with a list holding only the given card and merges the card errors
 * into the state's error map, where a key already present takes the new message.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class AddCreditCardErrors(
    val creditCardInfo: CreditCardInfo,
    val cardErrors: Map<FieldType, ErrorMessage>
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.copy(
        profileDetails = state.profileDetails.copy(
            paymentMethods = listOf(creditCardInfo)
        ),
        errors = state.errors + cardErrors
    )
}
