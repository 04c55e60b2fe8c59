/*
 * Sealed set of one-off effects the edit-payment view model can emit: field errors split between
 * saved and new cards, backend field errors, a network error, and the outcomes of saving, updating
 * or deleting.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import co.zenlara.android.sdk.checkout.internal.profile.FieldType
import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

internal sealed class EditPaymentEffect : ViewModelEffect {
    object ShowSavedCardCVVError : EditPaymentEffect()

    object ShowSavedCardExpiryError : EditPaymentEffect()

    object ShowSavedCardZipError : EditPaymentEffect()

    object ShowNewCardNumberError : EditPaymentEffect()

    object ShowNewCardExpiryError : EditPaymentEffect()

    object ShowNewCardZipError : EditPaymentEffect()

    object ShowNewCardCVVError : EditPaymentEffect()

    object ShowNetworkError : EditPaymentEffect()

    /**
     * Pairs the field the backend rejected with the message to show for it, here on the new-card
     * form.
     */
    data class ShowNewPaymentBackendErrorMessage(val error: Pair<FieldType, ErrorMessage>) :
        EditPaymentEffect()

    /**
     * Same pairing as the new-card case, but for the saved-card form.
     */
    data class ShowSavedPaymentBackendErrorMessage(val error: Pair<FieldType, ErrorMessage>) :
        EditPaymentEffect()

    object PaymentSaved : EditPaymentEffect()

    object CannotDeleteDefaultPayment : EditPaymentEffect()

    object CannotDeleteOrderPayment : EditPaymentEffect()

    object PaymentDeleted : EditPaymentEffect()

    object PaymentUpdatedOrderUpdateFailed : EditPaymentEffect()

    object OrderUpdatedProfileFetchFailed : EditPaymentEffect()
}
