/*
 * Backs a card edit screen that either updates a stored card or adds a new one, holding the form
 * in EditPaymentState and reporting outcomes as EditPaymentEffect values. load fills the form from
 * the cached profile, and onAction routes user actions to save, delete or analytics events. A
 * successful add or edit is attached to the order by updateOrderPayment, then fetchLatestProfile
 * refreshes the session and reports the result. save and deleteCreditCard read the id held in
 * state, so load should run first for a stored card, and StartTimer is sent to the shared
 * globalEffects flow after each successful order update.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.internal.components.data.CreditCardData
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.checkout.internal.profile.FieldType
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.StartTimer
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.service.CheckoutApi

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class EditPaymentViewModel : ViewModelBase<EditPaymentState, EditPaymentActions, EditPaymentEffect>(EditPaymentState()) {

    /**
     * Injected before use; touching either lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    /**
     * Shared flow outside this screen; only StartTimer is emitted here, after each successful
     * order update.
     */
    @Inject
    internal lateinit var globalEffects: MutableSharedFlow<BaseServiceEffect>

    /**
     * Copies a stored card from the cached profile into the form; an empty id emits
     * ShowNetworkError and leaves the state untouched.
     */
    fun load(id: String) {
        if (id.isEmpty()) {
            emitEffect(EditPaymentEffect.ShowNetworkError)
            return
        }

        // first throws NoSuchElementException when no payment method has this id, so callers must
        // pass an id present in latestProfile.
        val creditCard = checkoutApi.latestProfile().paymentMethods.first { c -> c.paymentInfoId == id }

        // The number field gets only the last four digits, and CVV starts valid only when the
        // stored cvcValue is non-empty, so a card saved without a CVC fails editPayment's check
        // until a valid one is entered.
        setState {
            copy(
                creditCardData = CreditCardData(
                    FastInputComponentData(creditCard.last4Digits, valid = true),
                    FastInputComponentData(with(Extensions) { "${creditCard.expMonth.getMonth()}/${creditCard.expYear.getYear()}" }, valid = true),
                    FastInputComponentData(creditCard.cvcValue, valid = creditCard.cvcValue.isNotEmpty()),
                    FastInputComponentData(creditCard.zipCode, valid = true),
                    CountryDrawableProvider(SupportedCountry.getByCountryCode(creditCard.country.uppercase()))
                ),
                id = creditCard.paymentInfoId,
                brand = creditCard.brand
            )
        }
    }

    /**
     * Delete and Save log their analytics event before acting, so the event is sent even when
     * validation later stops the request.
     */
    override fun onAction(action: EditPaymentActions) {
        when (action) {
            is EditPaymentActions.UpdateCountryAction -> {
                updateZipCodeCountry(action.supportedCountry)
            }
            EditPaymentActions.Delete -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_EDIT_DETAIL_DELETED)
                deleteCreditCard()
            }
            EditPaymentActions.Save -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_EDIT_DETAIL_SAVED)
                save()
            }
            EditPaymentActions.PaymentScreenViewedEvent -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_EDIT_DETAIL_VIEWED)
            }
            EditPaymentActions.PaymentScreenClosedEvent -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_EDIT_DETAIL_CLOSED)
            }
        }
    }

    /**
     * Only the country provider is replaced; the zip text and its valid flag stay as they were.
     */
    private fun updateZipCodeCountry(country: SupportedCountry) {
        setState {
            copy(
                creditCardData = creditCardData.copy(countryDrawable = CountryDrawableProvider(country))
            )
        }
    }

    /**
     * An empty id means no stored card is loaded, so the form goes to the add path; otherwise it
     * edits the card with that id.
     */
    private fun save() {
        val payment = stateFlow.value.creditCardData
        val paymentId = stateFlow.value.id

        if (paymentId.isNotEmpty()) {
            editPayment(payment, paymentId)
        } else {
            savePayment(payment)
        }
    }

    /**
     * Checks only zip, expiry and CVV, because the number field holds just the last four digits of
     * a stored card. Every invalid field emits its own error before returning, so zip and CVV both
     * invalid gives two effects.
     */
    private fun editPayment(payment: CreditCardData, paymentId: String) {
        if (!payment.cardZipCode.valid || !payment.cardExpiry.valid || !payment.cardCvv.valid) {
            if (!payment.cardZipCode.valid) {
                emitEffect(EditPaymentEffect.ShowSavedCardZipError)
            }
            if (!payment.cardExpiry.valid) {
                emitEffect(EditPaymentEffect.ShowSavedCardExpiryError)
            }
            if (!payment.cardCvv.valid) {
                emitEffect(EditPaymentEffect.ShowSavedCardCVVError)
            }
            return
        }
        // The expiry text is split into month and year by the Extensions helper before building
        // the request.
        val (expMonth, expYear) = with(Extensions) { payment.cardExpiry.text.getExpirationMonthAndYear() }
        val fullCardNumber = payment.cardNumber.text
        val cvv = payment.cardCvv.text
        val zipCode = payment.cardZipCode.text
        val country = payment.countryDrawable.country.name

        val creditCardInfo = CreditCardInfo(paymentInfoId = paymentId, expMonth = expMonth, expYear = expYear, zipCode = zipCode, country = country, cvcValue = cvv, cardNumber = fullCardNumber)

        // Only the first returned method is attached to the order; an empty success list is
        // treated as a network error.
        viewModelScope.launch {
            when (val result = checkoutApi.editPayment(creditCardInfo)) {
                is PaymentMethodsSuccess -> {
                    if (result.paymentMethods.isNotEmpty()) {
                        result.let {
                            updateOrderPayment(PaymentAction.SAVE, it.paymentMethods[0])
                        }
                    } else {
                        emitEffect(EditPaymentEffect.ShowNetworkError)
                    }
                }
                is InvalidResponse ->
                    emitEffect(EditPaymentEffect.ShowSavedPaymentBackendErrorMessage(errorMessageFromResponse(result)))
                else ->
                    emitEffect(EditPaymentEffect.ShowNetworkError)
            }
        }
    }

    /**
     * Validates all four fields through isValid, then emits an error for each invalid one in
     * number, CVV, expiry, zip order before returning.
     */
    private fun savePayment(payment: CreditCardData) {
        if (!payment.isValid()) {
            if (!payment.cardNumber.valid) {
                emitEffect(EditPaymentEffect.ShowNewCardNumberError)
            }
            if (!payment.cardCvv.valid) {
                emitEffect(EditPaymentEffect.ShowNewCardCVVError)
            }
            if (!payment.cardExpiry.valid) {
                emitEffect(EditPaymentEffect.ShowNewCardExpiryError)
            }
            if (!payment.cardZipCode.valid) {
                emitEffect(EditPaymentEffect.ShowNewCardZipError)
            }
            return
        }

        val (expMonth, expYear) = with(Extensions) { payment.cardExpiry.text.getExpirationMonthAndYear() }
        val fullCardNumber = payment.cardNumber.text
        val cvv = payment.cardCvv.text
        val zipCode = payment.cardZipCode.text
        val country = payment.countryDrawable.country.name

        // No paymentInfoId is passed here, since the backend assigns it; the id of the returned
        // method is what later gets attached to the order.
        val creditCardInfo = CreditCardInfo(expMonth = expMonth, expYear = expYear, zipCode = zipCode, country = country, cvcValue = cvv, cardNumber = fullCardNumber)

        viewModelScope.launch {
            when (val result = checkoutApi.addPaymentCore(creditCardInfo)) {
                is PaymentMethodsSuccess -> {
                    if (result.paymentMethods.isNotEmpty()) {
                        result.let {
                            updateOrderPayment(PaymentAction.SAVE, it.paymentMethods[0])
                        }
                    } else {
                        emitEffect(EditPaymentEffect.ShowNetworkError)
                    }
                }
                is InvalidResponse ->
                    emitEffect(EditPaymentEffect.ShowNewPaymentBackendErrorMessage(errorMessageFromResponse(result)))
                else ->
                    emitEffect(EditPaymentEffect.ShowNetworkError)
            }
        }
    }

    /**
     * Logs the add-payment API error event for every invalid response, whether it came from an
     * edit or an add, then maps the i18n code to a field. A missing apiError becomes an empty code
     * and falls to the default, so the generic message is shown on the card number field. For
     * example "coin.invalid_cvc" gives CREDIT_CARD_CVC with I18N("coin.invalid_cvc").
     */
    @VisibleForTesting
    internal fun errorMessageFromResponse(response: InvalidResponse): Pair<FieldType, ErrorMessage> {
        sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_ADDPAYMENT)
        val i18nCode = response.apiError?.i18nCode ?: ""
        return when (i18nCode) {
            "coin.invalid_expiry_month", "coin.invalid_expiry_date", "coin.invalid_expiry_year" -> {
                FieldType.CREDIT_CARD_EXPIRATION to ErrorMessage.I18N(i18nCode)
            }
            "coin.invalid_number" -> {
                FieldType.CREDIT_CARD_NUMBER to ErrorMessage.I18N(i18nCode)
            }
            "coin.invalid_zip_code" -> {
                FieldType.CREDIT_CARD_ZIPCODE to ErrorMessage.I18N(i18nCode)
            }
            "coin.incorrect_cvc", "coin.invalid_cvc" -> {
                FieldType.CREDIT_CARD_CVC to ErrorMessage.I18N(i18nCode)
            }
            else -> {
                FieldType.CREDIT_CARD_NUMBER to ErrorMessage.Int(R.string.genericErrorMessage)
            }
        }
    }

    /**
     * Attaches the saved card to the order, then refreshes the profile. Effect order matters: if
     * the order's first method has id A while the saved card is B, the screen gets PaymentSaved,
     * then PaymentUpdatedOrderUpdateFailed, then StartTimer goes to globalEffects. An empty method
     * list emits ShowNetworkError yet still starts the timer.
     */
    private suspend fun updateOrderPayment(paymentAction: PaymentAction, paymentResponse: CreditCardInfo) {
        when (val orderDetailsResponse = checkoutApi.updateOrderPayment(paymentResponse.paymentInfoId)) {
            is OrderResponseSuccess -> {
                val paymentMethods = orderDetailsResponse.orderDetails.order.paymentMethods

                if (paymentMethods.isNotEmpty()) {
                    fetchLatestProfile(paymentAction, paymentResponse)
                } else {
                    emitEffect(EditPaymentEffect.ShowNetworkError)
                }

                if (paymentMethods.isNotEmpty() && paymentMethods[0].paymentInfoId != paymentResponse.paymentInfoId) {
                    emitEffect(EditPaymentEffect.PaymentUpdatedOrderUpdateFailed)
                }
                globalEffects.emit(StartTimer)
            }
            else -> {
                // A failed order update skips the profile refresh and the timer.
                emitEffect(EditPaymentEffect.PaymentUpdatedOrderUpdateFailed)
                return
            }
        }
    }

    /**
     * Refreshes the session using the profile's default email, or an empty string when there is
     * none. paymentAction picks the success effect, and paymentResponse is read only on SAVE, to
     * reload that card's id.
     */
    private suspend fun fetchLatestProfile(paymentAction: PaymentAction, paymentResponse: CreditCardInfo) {
        val defaultEmail = checkoutApi.latestProfile().defaultEmail?.email ?: ""
        val sessionResult = checkoutApi.fetchUserInfoAndSynchronizeSession(defaultEmail)
        when (sessionResult) {
            is SessionResponseSuccess -> {
                when (paymentAction) {
                    PaymentAction.SAVE -> {
                        emitEffect(EditPaymentEffect.PaymentSaved)
                        // This reloads the card that was just saved. If the refreshed profile lacks
                        // that id, load throws.
                        load(paymentResponse.paymentInfoId)
                    }
                    PaymentAction.DELETE -> {
                        emitEffect(EditPaymentEffect.PaymentDeleted)
                    }
                }
            }
            else -> emitEffect(EditPaymentEffect.OrderUpdatedProfileFetchFailed)
        }
    }

    /**
     * Guards run in order: no default payment, then the target is the default card, then it is the
     * order's first payment method. Only a card that passes all three is sent to deletePayment.
     */
    private fun deleteCreditCard() {
        val payment = checkoutApi.latestProfile().defaultPayment
        // An order with no payment methods gives null here, so only the default check applies.
        val orderPayment = checkoutApi.orderDetails.order.paymentMethods.firstOrNull()
        val id = stateFlow.value.id

        when {
            payment == null -> {
                emitEffect(EditPaymentEffect.ShowNetworkError)
            }

            id == payment.paymentInfoId -> {
                emitEffect(EditPaymentEffect.CannotDeleteDefaultPayment)
            }

            id == orderPayment?.paymentInfoId -> {
                emitEffect(EditPaymentEffect.CannotDeleteOrderPayment)
            }
            else -> {
                viewModelScope.launch {
                    when (checkoutApi.deletePayment(id)) {
                        is BaseResponseSuccess -> {
                            // The default payment is passed only to satisfy the signature; on
                            // DELETE fetchLatestProfile does not read it.
                            fetchLatestProfile(PaymentAction.DELETE, payment)
                        }
                        else -> {
                            emitEffect(EditPaymentEffect.ShowNetworkError)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget on the IO dispatcher; the result of sendEvent is ignored and never reaches
     * state or effects.
     */
    private fun sendEvent(eventName: V1EventName) {
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(eventName)
        }
    }

    /**
     * Tells fetchLatestProfile which success effect to emit and whether to reload the card
     * afterwards.
     */
    enum class PaymentAction {
        SAVE,
        DELETE
    }

    /**
     * Unlike load, this puts the full card number in the number field and marks CVV valid whatever
     * its text, so tests can reach the network paths.
     */
    @VisibleForTesting
    internal fun updateStateForTestingUseOnly(card: CreditCardInfo) {
        setState {
            copy(
                creditCardData = CreditCardData(
                    FastInputComponentData(card.cardNumber, valid = true),
                    FastInputComponentData(with(Extensions) { "${card.expMonth.getMonth()}/${card.expYear.getYear()}" }, valid = true),
                    FastInputComponentData(card.cvcValue, valid = true),
                    FastInputComponentData(card.zipCode, valid = true),
                    CountryDrawableProvider(SupportedCountry.getByCountryCode(card.country.uppercase()))
                ),
                id = card.paymentInfoId,
                brand = card.brand
            )
        }
    }
}
