/*
 * Builds profile details from a successful response, swaps in the updated payment list and clears
 * CREDIT_CARD_INPUTS errors, keeping every other error key.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess

internal class UpdatePaymentsFromResult(
    val result: ProfileResponse,
    val updatedPayments: List<CreditCardInfo>
) : (CompleteProfileState) -> CompleteProfileState {
    override fun invoke(state: CompleteProfileState) = state.copy(
        profileDetails = (result as ProfileResponseSuccess).profileDetails.copy(
            paymentMethods = updatedPayments
        ),
        errors = state.errors - FieldType.CREDIT_CARD_INPUTS
    )
}
