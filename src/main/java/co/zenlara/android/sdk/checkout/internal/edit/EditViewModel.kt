/*
 * Backs the checkout screens where the shopper chooses or edits which payment card, shipping
 * address, email or phone the order uses. load builds a per-type edit state from the latest
 * profile and the current order, and onAction routes each UI action to a handler. Handlers send
 * analytics events and emit navigation or error effects. Picking an item updates the order through
 * CheckoutApi, reloads the state and emits StartTimer on the shared global flow. Editing a card or
 * an email, or adding an email, needs a verified session; otherwise a bootstrap challenge starts
 * and itemIdToEdit holds the pending id until the pin challenge succeeds or is cancelled.
 */
package co.zenlara.android.sdk.checkout.internal.edit

import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemType
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.StartTimer
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class EditViewModel :
    ViewModelBase<EditViewModelState, EditViewModelActions, EditEffect>(EditViewModelState()) {
    /**
     * The injected fields are lateinit, so they must be injected before load or onAction runs;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    /**
     * StartTimer is emitted here after each OrderResponseSuccess from an order update, including
     * ones that also show an error.
     */
    @Inject
    internal lateinit var globalEffects: MutableSharedFlow<BaseServiceEffect>

    /**
     * When the user taps an edit button, hold the id of the item so that we can open the edit screen
     * after verifying they have accessed the screen correctly
     */
    private var itemIdToEdit: String = ""

    /**
     * Load the required data into the state. An empty type keeps the type already in the state.
     */
    fun load(type: String) {
        // valueOf throws IllegalArgumentException for a name that is not a ProfileItemType. The
        // reloads after an update pass the current type's name, so they rebuild the same type.
        val profileType = if (type.isEmpty()) {
            stateFlow.value.type
        } else {
            ProfileItemType.valueOf(type)
        }
        // Any id held from an earlier edit tap is dropped, so each load starts with no pending
        // edit.
        itemIdToEdit = ""

        val order = checkoutApi.orderDetails.order

        // Each branch pairs a profile list with the id the order currently uses for that type.
        // Payment instead takes the whole order.
        val state = when (profileType) {
            ProfileItemType.PAYMENT -> EditPaymentState(
                checkoutApi.latestProfile().paymentMethods,
                order
            )
            ProfileItemType.ADDRESS -> EditAddressState(
                checkoutApi.latestProfile().shippingAddresses,
                order.orderShipToIds.addressId
            )
            ProfileItemType.EMAIL -> EditEmailState(
                checkoutApi.latestProfile().emailDetails,
                order.orderShipToIds.emailId
            )
            ProfileItemType.PHONE -> EditPhoneState(
                checkoutApi.latestProfile().phones,
                order.orderShipToIds.phoneId
            )
        }
        setState { copy(editState = state, type = profileType) }
    }

    override fun onAction(action: EditViewModelActions) {
        when (action) {
            is EditViewModelActions.ProfileItemClicked -> {
                updateItem(action)
            }
            is EditViewModelActions.EditItemScreenViewed -> {
                handleEditScreenViewed(action.type)
            }
            is EditViewModelActions.AddNewItemClickEvent -> {
                handleAddItemEvent(action.type)
            }
            is EditViewModelActions.DoneButtonClickEvent -> {
                handleDoneClickEvent(action.type)
            }
            is EditViewModelActions.ItemClickToEditEvent -> {
                handleEditItemEvent(action.type, action.itemId)
            }
            is EditViewModelActions.ScreenCloseEvent -> {
                handleScreenCloseEvent(action.type)
            }
            is EditViewModelActions.PinChallengeSucceeded -> {
                // Navigation to an item held back by the pin challenge happens here. The id is
                // cleared afterwards so a later success cannot reuse it.
                emitEffect(EditEffect.NavigateToEdit(itemIdToEdit))
                itemIdToEdit = ""
            }
            is EditViewModelActions.PinChallengeCancelled -> {
                // A cancelled challenge only drops the pending id and does not navigate.
                itemIdToEdit = ""
            }
            else -> {
                // should not get here
            }
        }
    }

    private fun handleScreenCloseEvent(type: ProfileItemType) {
        when (type) {
            ProfileItemType.PAYMENT -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_CHANGE_CLOSED)
            ProfileItemType.ADDRESS -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_CLOSED)
            ProfileItemType.EMAIL -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_CLOSED)
            ProfileItemType.PHONE -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_CHANGE_CLOSED)
            else -> { /* ignore */
            }
        }
    }

    private fun handleDoneClickEvent(type: ProfileItemType) {
        when (type) {
            ProfileItemType.PAYMENT -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_CHANGE_DONE)
            ProfileItemType.ADDRESS -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_DONE)
            ProfileItemType.EMAIL -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_DONE)
            ProfileItemType.PHONE -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_CHANGE_DONE)
            else -> { /* ignore */
            }
        }
    }

    private fun handleEditItemEvent(type: ProfileItemType, itemId: String) {
        // The id is stored before the type check so that triggerBootstrapChallenge and a later
        // PinChallengeSucceeded can still navigate to it after their asynchronous steps.
        itemIdToEdit = itemId
        when (type) {
            ProfileItemType.PAYMENT -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_CHANGE_EDITED)
                checkVerifiedState(itemId)
            }
            // Addresses and phones open the edit screen at once; only payments and emails go
            // through checkVerifiedState.
            ProfileItemType.ADDRESS -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_EDITED)
                emitEffect(EditEffect.NavigateToEdit(itemId))
            }
            ProfileItemType.EMAIL -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_EDITED)
                checkVerifiedState(itemId)
            }
            ProfileItemType.PHONE -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_CHANGE_EDITED)
                emitEffect(EditEffect.NavigateToEdit(itemId))
            }
            else -> { /* ignore */
            }
        }
    }

    /**
     * A verified session navigates straight away and clears the pending id. Otherwise navigation
     * waits on a bootstrap challenge for the session's email.
     */
    private fun checkVerifiedState(itemId: String) {
        val session = checkoutApi.sessionState()
        if (session.verified) {
            emitEffect(EditEffect.NavigateToEdit(itemId))
            itemIdToEdit = ""
        } else {
            triggerBootstrapChallenge(session.email)
        }
    }

    private fun triggerBootstrapChallenge(email: String) {
        // Runs on the io dispatcher. With skipBootstrapChallenge false, the session update decides
        // whether a pin is required.
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = checkoutApi.updateSession(email = email, skipBootstrapChallenge = false)

            when (result) {
                is SessionResponseSuccess -> {
                    // When a pin is required, navigation is deferred until the screen reports
                    // PinChallengeSucceeded. Otherwise the held id is opened at once.
                    if (result.requiresPin) {
                        emitEffect(
                            EditEffect.ShowPinChallenge(
                                result.session.challengeId,
                                result.session.email
                            )
                        )
                    } else {
                        emitEffect(EditEffect.NavigateToEdit(itemIdToEdit))
                        itemIdToEdit = ""
                    }
                }
                else -> {
                    // Any non-success result shows a network error and leaves itemIdToEdit set.
                    emitEffect(EditEffect.ShowNetworkError)
                }
            }
        }
    }

    /**
     * An empty id in NavigateToEdit means a new item. Only adding an email checks verification
     * first.
     */
    private fun handleAddItemEvent(type: ProfileItemType) {
        when (type) {
            ProfileItemType.PAYMENT -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_CHANGE_ADDED)
                emitEffect(EditEffect.NavigateToEdit(""))
            }
            ProfileItemType.ADDRESS -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_ADDED)
                emitEffect(EditEffect.NavigateToEdit(""))
            }
            ProfileItemType.EMAIL -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_ADDED)
                checkVerifiedState("")
            }
            ProfileItemType.PHONE -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_CHANGE_ADDED)
                emitEffect(EditEffect.NavigateToEdit(""))
            }
            else -> { /* ignore */
            }
        }
    }

    private fun handleEditScreenViewed(type: ProfileItemType) {
        when (type) {
            ProfileItemType.PAYMENT -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_CHANGE_VIEWED)
            ProfileItemType.ADDRESS -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_VIEWED)
            ProfileItemType.EMAIL -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_VIEWED)
            ProfileItemType.PHONE -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_CHANGE_VIEWED)
            else -> { /* ignore */
            }
        }
    }

    /**
     * Send the given event through the checkout API
     */
    private fun sendEvent(eventName: V1EventName) {
        // Each event is sent fire-and-forget in its own coroutine and the result is ignored, so
        // this code does not fix the order in which several events reach the API.
        viewModelScope.launch(dispatcherProvider.io()) {
            checkoutApi.sendEvent(eventName)
        }
    }

    /**
     * Every type first records a "switched" event, then updates the order with the clicked item.
     */
    private fun updateItem(
        profileItemClicked: EditViewModelActions.ProfileItemClicked
    ) {
        when (profileItemClicked.type) {
            ProfileItemType.PAYMENT -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_CARD_CHANGE_SWITCHED)

                handlePaymentItemUpdate(profileItemClicked)
            }
            ProfileItemType.ADDRESS -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_CHANGE_SWITCHED)

                handleAddressItemUpdate(profileItemClicked)
            }
            ProfileItemType.EMAIL -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_CHANGE_SWITCHED)

                handleEmailItemUpdate(profileItemClicked)
            }
            ProfileItemType.PHONE -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_CHANGE_SWITCHED)

                handlePhoneItemUpdate(profileItemClicked)
            }
            else -> { // nothing to do
            }
        }
    }

    private fun handlePaymentItemUpdate(profileItemClicked: EditViewModelActions.ProfileItemClicked) {
        // The cast assumes editState matches the payment type. first throws NoSuchElementException
        // if no card has the selected id.
        val items = (stateFlow.value.editState as EditPaymentState).paymentDetails
        val card = items.first { profileItemClicked.currentSelectedId == it.paymentInfoId }

        viewModelScope.launch(dispatcherProvider.io()) {
            // Only the first payment method returned is applied to the order. An empty list or a
            // failed call shows a network error.
            val result = checkoutApi.editPayment(card)
            if (result is PaymentMethodsSuccess) {
                if (result.paymentMethods.isNotEmpty()) {
                    updateOrderPayment(result.paymentMethods[0])
                } else {
                    emitEffect(EditEffect.ShowNetworkError)
                }
            } else {
                emitEffect(EditEffect.ShowNetworkError)
            }
        }
    }

    private fun handleEmailItemUpdate(profileItemClicked: EditViewModelActions.ProfileItemClicked) {
        // An id missing from the state shows an error and sends no request.
        val emailDetails = (stateFlow.value.editState as EditEmailState).emails.firstOrNull {
            it.id == profileItemClicked.currentSelectedId
        }
        if (emailDetails == null) {
            emitEffect(EditEffect.ShowNetworkError)
            return
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            updateOrderEmail(emailDetails)
        }
    }

    private fun handleAddressItemUpdate(profileItemClicked: EditViewModelActions.ProfileItemClicked) {
        val selectedOrderAddress =
            (stateFlow.value.editState as EditAddressState).addresses.firstOrNull {
                it.addressId == profileItemClicked.currentSelectedId
            } ?: run {
            emitEffect(EditEffect.ShowNetworkError)
            return
        }

        // The address is sent with the phone number currently set on the order
        val orderPhoneId = checkoutApi.orderDetails.order.orderShipToIds.phoneId
        val orderPhoneDetails =
            checkoutApi.latestProfile().phones.firstOrNull { it.id == orderPhoneId }
        val phoneNumber = orderPhoneDetails?.internationalNumber ?: ""
        val orderAddress = selectedOrderAddress.copy(phoneNum = phoneNumber)

        viewModelScope.launch(dispatcherProvider.io()) {
            updateOrderAddress(orderAddress)
        }
    }

    private fun handlePhoneItemUpdate(profileItemClicked: EditViewModelActions.ProfileItemClicked) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The id goes straight to the API without a lookup in the current state.
            updateOrderPhone(profileItemClicked.currentSelectedId)
        }
    }

    /**
     * Update the order payment method first
     * then fetch the latest profile
     */
    private suspend fun updateOrderPayment(card: CreditCardInfo) {
        // An empty payment list on the returned order shows an error and skips the profile fetch.
        // A first method that differs from the requested card shows an error after the fetch. For
        // example, requesting "c1" and getting back ["c2"] reloads the state, emits ItemUpdated,
        // then emits ShowNetworkError.
        when (val orderResult = checkoutApi.updateOrderPayment(card.paymentInfoId)) {
            is OrderResponseSuccess -> {
                if (orderResult.orderDetails.order.paymentMethods.isNotEmpty()) {
                    fetchLatestProfile()
                } else {
                    emitEffect(EditEffect.ShowNetworkError)
                }
                if (orderResult.orderDetails.order.paymentMethods.isNotEmpty() &&
                    orderResult.orderDetails.order.paymentMethods[0].paymentInfoId != card.paymentInfoId
                ) {
                    emitEffect(EditEffect.ShowNetworkError)
                }
                // Reached for every OrderResponseSuccess, whichever of the checks above failed.
                globalEffects.emit(StartTimer)
            }
            else -> {
                emitEffect(EditEffect.ShowNetworkError)
            }
        }
    }

    /**
     * Update the order address first
     * then fetch the latest profile
     */
    private suspend fun updateOrderAddress(address: Address) {
        when (val orderResult = checkoutApi.updateCartOrderAddress(address)) {
            is OrderResponseSuccess -> {
                fetchLatestProfile()
                globalEffects.emit(StartTimer)
            }
            is InvalidResponse -> {
                // Only this one error code gets a specific message, the no-shipping string. Every
                // other invalid response falls back to the generic network error.
                val i18nCode = orderResult.apiError?.i18nCode
                if (i18nCode == "order.no_available_shipping_option") {
                    emitEffect(
                        EditEffect.ShowOrderUpdateBackendError(
                            R.string.no_shipping
                        )
                    )
                } else {
                    emitEffect(EditEffect.ShowNetworkError)
                }
            }
            else -> {
                emitEffect(EditEffect.ShowNetworkError)
            }
        }
    }

    /**
     * Update the order email, then reload the state from the latest profile
     */
    private suspend fun updateOrderEmail(email: EmailDetails) {
        // Unlike the other updates, email skips the profile fetch and rebuilds the state from
        // checkoutApi.latestProfile() as it stands. It also reloads before emitting ItemUpdated.
        when (checkoutApi.updateOrderEmail(email)) {
            is OrderResponseSuccess -> {
                load(stateFlow.value.type.name)
                emitEffect(EditEffect.ItemUpdated)
                globalEffects.emit(StartTimer)
            }
            else -> emitEffect(EditEffect.ShowNetworkError)
        }
    }

    /**
     * Update the order phone first
     * then fetch the latest profile
     */
    private suspend fun updateOrderPhone(phoneId: String) {
        when (val orderResult = checkoutApi.updateOrderPhone(phoneId)) {
            is OrderResponseSuccess -> {
                // An empty id on the returned order shows an error without a fetch. A different id
                // fetches the profile and also shows an error. For example, requesting "p1" and
                // getting "p2" reloads the state, then emits ShowNetworkError.
                val newOrderPhoneId = orderResult.orderDetails.order.orderShipToIds.phoneId
                if (newOrderPhoneId.isNotEmpty()) {
                    fetchLatestProfile()
                } else {
                    emitEffect(EditEffect.ShowNetworkError)
                }
                if (newOrderPhoneId != phoneId) {
                    emitEffect(EditEffect.ShowNetworkError)
                }
                globalEffects.emit(StartTimer)
            }
            else -> {
                emitEffect(EditEffect.ShowNetworkError)
            }
        }
    }

    /**
     * Fetch the latest profile details
     * and reload the state from them
     */
    private suspend fun fetchLatestProfile() {
        // Only the result's type is checked. load then reads checkoutApi.latestProfile() rather
        // than this result. On failure the order is already changed but the state is not reloaded.
        when (checkoutApi.fetchUserProfileWithPaymentInfo()) {
            is ProfileResponseSuccess -> {
                emitEffect(EditEffect.ItemUpdated)
                load(stateFlow.value.type.name)
            }
            else -> {
                emitEffect(EditEffect.OrderUpdatedProfileFetchFailed)
            }
        }
    }

    /**
     * The when covers all four types. Before any load it uses the type from the default
     * EditViewModelState.
     */
    fun getNavTitleId(): Int {
        val state = stateFlow.value
        return when (state.type) {
            ProfileItemType.PAYMENT -> R.string.edit_payment_nav_title
            ProfileItemType.ADDRESS -> R.string.edit_address_nav_title
            ProfileItemType.EMAIL -> R.string.edit_email_nav_title
            ProfileItemType.PHONE -> R.string.edit_phone_nav_title
        }
    }
}
