/*
 * Marks a credit card as failing and records one card error in the profile state.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal class CreditCardErrorUpdate(
    private val creditCardInfo: CreditCardInfo,
    private val error: Pair<FieldType, ErrorMessage>
) : (CompleteProfileState) -> CompleteProfileState {

    /**
     * The card list becomes this single card with error = true. Errors under any key in
     * CREDIT_CARD_INPUTS are dropped first, so older card messages vanish, then the new pair is
     * added.
     */
    override fun invoke(currentState: CompleteProfileState): CompleteProfileState =
        currentState.copy(
            profileDetails = currentState.profileDetails.copy(
                creditCardInfos = listOf(creditCardInfo.copy(error = true))
            ),
            errors = currentState.errors.filterKeys { FieldType.CREDIT_CARD_INPUTS.contains(it).not() } + error
        )
}
