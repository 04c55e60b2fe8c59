/*
 * Drives the complete-profile checkout screen by turning each CompleteProfileAction into
 * CheckoutApi calls, state updates, one-off effects and analytics events. Most handlers launch a
 * coroutine on the injected IO dispatcher and call a suspend save function. That function skips
 * unchanged input, validates it, calls the API, then stores either the result or a per-field error
 * with lastValidated set to that field. The purchase flow reuses these saves with force set and
 * reads the errors they leave to choose between navigation and cancellation. Email changes go
 * through triggerBootstrap and processBootstrapResponse, which may prompt a PIN, navigate away or
 * refresh the profile.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.toEffect
import co.zenlara.android.sdk.checkout.internal.components.input.validator.EmailProcessor
import co.zenlara.android.sdk.checkout.internal.components.input.validator.PhoneNumberProcessor
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileAction.*
import co.zenlara.android.sdk.internal.Extensions.toPurchaseInfo
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName.*
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.service.CheckoutApi
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds no data of its own beyond the injected services. Everything the screen shows lives in the
 * base class's state flow, which starts from a default CompleteProfileState and is changed in this
 * class only through setState copies.
 */
internal class CompleteProfileViewModel : ViewModelBase<CompleteProfileState, CompleteProfileAction, CompleteProfileEffect>(
    CompleteProfileState(),
) {
    /**
     * Used for every network call, analytics event and cached profile read. Being lateinit,
     * touching it before injection throws.
     */
    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    /**
     * Supplies the dispatcher that every handler's coroutine launches on, except sendEvent, which
     * uses Dispatchers.IO directly.
     */
    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    /**
     * A screen-independent channel. ServiceError is emitted here when a bootstrap or phone
     * creation fails in a way that is not tied to one field.
     */
    @Inject
    internal lateinit var globalEffects: MutableSharedFlow<BaseServiceEffect>

    /**
     * Read fresh from the state flow on every access. The save functions therefore compare input
     * against whatever the last setState left, including changes made earlier in the same
     * coroutine.
     */
    private val profileState: ProfileDetails get() = stateFlow.value.profileDetails

    /**
     * True while any field error is recorded. The purchase flow checks it after running all saves
     * to pick between navigation and cancellation.
     */
    private val hasErrors: Boolean get() = stateFlow.value.errors.isNotEmpty()

    /**
     * True only when the API's latest profile has a non-empty default email; a null email and an
     * empty string both count as absent. Address, card, phone and name edits are ignored until
     * then, because those handlers return before launching anything.
     */
    @VisibleForTesting
    internal val emailProfileExists: Boolean get() = checkoutApi.latestProfile().defaultEmail?.email.orEmpty().isNotEmpty()

    /**
     * Mutable so that a test can swap it. getPrefixText is its only user.
     */
    @VisibleForTesting
    internal var phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Resets the screen from the API's cached profile and order, clearing errors, progress and
     * lastValidated. When dirtyFields has any entry the call does nothing, so fields the user has
     * already edited are not overwritten. refreshProfileInfo runs first and writes the same
     * profile, and the copy below then sets it again together with the order details.
     */
    fun load(dirtyFields: Set<FieldType>) {
        if (dirtyFields.isEmpty()) {
            val updatedProfileDetails = checkoutApi.latestProfile()
            refreshProfileInfo()

            val cartOrderDetails = checkoutApi.orderDetails
            setState {
                copy(
                    profileDetails = updatedProfileDetails,
                    phone = updatedProfileDetails.defaultPhone,
                    showProgressBar = null,
                    errors = emptyMap(),
                    orderDetails = cartOrderDetails,
                    lastValidated = null,
                )
            }
        }
    }

    /**
     * Pushes an address to the cart order so the order comes back with shipping options. It runs
     * in its own coroutine, so the caller does not wait. Only an OrderResponseSuccess changes
     * state; other responses are dropped, and a thrown exception is caught by runCatching and only
     * logged.
     */
    private fun reloadShippingForAddress(address: Address) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = runCatching { checkoutApi.updateCartOrderAddress(address) }
            result.onSuccess {
                if (it is OrderResponseSuccess) {
                    setState {
                        copy(
                            orderDetails = it.orderDetails,
                            showProgressBar = ProgressBar.Shipping,
                        )
                    }
                }
            }
            result.onFailure {
                FastLogger.w("Unable to update address for cart", it)
            }
        }
    }

    /**
     * The single entry point for UI actions. Several branches send an analytics event before
     * delegating, so the event is queued even if the handler later returns early or fails;
     * SaveUserDetails sends two events at once. Action types not listed fall to else and are
     * ignored. The handlers launch their own coroutines, so this returns right away.
     */
    override fun onAction(action: CompleteProfileAction) =
        when (action) {
            is ClearErrorField -> handleClearErrorField(action)
            is AddCouponClicked -> handleAddCouponClicked(action.couponCode)
            is CompletePurchaseAction -> {
                sendEvent(EVENT_NAME_FE_NEW_USER_PURCHASE_COMPLETED)
                handleCompletePurchaseAction(action)
            }
            CompleteOrCancelClicked -> handleEditOrCancelClicked()
            is RemoveCouponClicked -> handleRemoveCouponClicked(action.couponCode)
            is SaveAddress -> {
                sendEvent(EVENT_NAME_FE_ADDRESS_ENTERED)
                handleSaveAddress(action.address)
            }
            is SaveCreditCard -> {
                sendEvent(EVENT_NAME_FE_PAYMENT_ENTERED)
                handleSaveCreditCard(action.creditCard)
            }
            is SaveEmail -> {
                sendEvent(EVENT_NAME_FE_EMAIL_ENTERED)
                handleSaveEmail(action.email)
            }
            is SavePhoneNumber -> {
                sendEvent(EVENT_NAME_FE_COMPLETE_PROFILE_PHONE_ENTERED)
                handleSavePhoneNumber(action.phoneDetails)
            }
            is SaveUserDetails -> {
                sendEvent(EVENT_NAME_FE_FIRST_NAME_ENTERED, EVENT_NAME_FE_LAST_NAME_ENTERED)
                handleSaveUserName(action.firstName, action.lastName)
            }
            is SaveShippingOption -> handleSaveShippingOption(action.option)
            ViewOrderClicked -> handleViewOrderClicked()
            TriggerBootstrapAction -> handleTriggerBootstrapAction()
            ResetSessionAction -> handleResetSessionAction()
            CompleteProfileViewedEvent -> sendEvent(EVENT_NAME_FE_COMPLETE_PROFILE_SCREEN_VIEWED)
            PinChallengeViewedEvent -> sendEvent(EVENT_NAME_FE_PIN_MODAL_SCREEN_VIEWED)
            else -> Unit
        }

    /**
     * Starts a session with no email and no field errors. A failed bootstrap here therefore
     * surfaces as a global ServiceError rather than as an email error.
     */
    private fun handleTriggerBootstrapAction() {
        viewModelScope.launch(dispatcherProvider.io()) {
            triggerBootstrap(null, updateErrorState = false)
        }
    }

    /**
     * When triggerValidation is false, the field's error is removed. When it is true, takeUnless
     * yields null and the elvis keeps errors unchanged. Example: with errors {EMAIL, PHONE},
     * ClearErrorField(EMAIL, triggerValidation = false) leaves {PHONE}; with true, the map stays
     * {EMAIL, PHONE}. lastValidated is set to the field in both cases.
     */
    private fun handleClearErrorField(action: ClearErrorField) {
        setState {
            copy(
                errors = errors.minus(action.fieldType)
                    .takeUnless { action.triggerValidation }
                    ?: errors,
                lastValidated = action.fieldType,
            )
        }
    }

    /**
     * Applies a coupon and maps a failure to a message for the coupon field. Responses other than
     * InvalidResponse and OrderResponseSuccess change nothing.
     */
    private fun handleAddCouponClicked(couponCode: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val response = checkoutApi.addCoupon(couponCode)
            when (response) {
                is InvalidResponse -> {
                    val errorMessage: ErrorMessage
                    var eventName: V1EventName? = null
                    // The order of the branches matters: exact i18n codes first, then substrings
                    // of messageError, then order.unknown, then any other non-empty code, then a
                    // generic text. Example: the code blender.expiredcoupon gives that code as the
                    // message plus the expired-coupon event. An empty code with a message
                    // containing "too many requests" gives the blender_couponnotfound string and
                    // no event.
                    when {
                        response.i18nCode == "blender.couponnotexists" ||
                                response.i18nCode == "blender.couponnotfound" -> {
                            errorMessage = ErrorMessage.I18N(response.i18nCode)
                            eventName = EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_UNKNOWN
                        }
                        response.i18nCode == "blender.expiredcoupon" -> {
                            errorMessage = ErrorMessage.I18N(response.i18nCode)
                            eventName = EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_EXPIRED
                        }
                        response.messageError.contains("too many requests") -> {
                            errorMessage = ErrorMessage.Int(R.string.blender_couponnotfound)
                        }
                        response.messageError.contains("couldn't be applied") -> {
                            errorMessage = ErrorMessage.Int(R.string.blender_couponnotfound)
                        }
                        response.i18nCode == "order.unknown" -> {
                            eventName = EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_UNKNOWN
                            errorMessage = ErrorMessage.Int(R.string.blender_couponnotfound)
                        }
                        response.i18nCode.isNotEmpty() -> {
                            errorMessage = ErrorMessage.I18N(response.i18nCode)
                        }
                        else -> {
                            errorMessage = ErrorMessage.Int(R.string.captionsomethingWentWrong)
                        }
                    }
                    // The effect goes out before the optional analytics event. Branches that leave
                    // eventName null send no event.
                    emitEffect(CompleteProfileEffect.InvalidCouponEffect(couponCode, errorMessage))
                    eventName?.let { sendEvent(it) }
                }
                is OrderResponseSuccess -> {
                    setState { copy(orderDetails = response.orderDetails) }
                    // Reads checkoutApi.orderDetails, not response.orderDetails, so the payload
                    // reflects whatever order the API has stored.
                    val eventPayload = checkoutApi.orderDetails.toPurchaseInfo()
                    emitGlobalEffect(FastCheckoutEvent.OrderUpdated(eventPayload).toEffect())
                }
            }
        }
    }

    /**
     * Runs the purchase in this order: check the stored email, check for blank fields, fetch the
     * profile with payment info, re-bootstrap if the typed email differs, save whatever is missing
     * or dirty, then navigate or cancel progress. Any exception thrown inside the coroutine ends
     * in ShowCheckoutErrorEffect with the order's short id. The steps run in sequence in one
     * coroutine, so each save's state changes are visible to the hasErrors check at the end.
     */
    @VisibleForTesting
    internal fun handleCompletePurchaseAction(action: CompletePurchaseAction) {
        // Checks the email already in state, not action.email. When that email is invalid, no
        // coroutine starts.
        val invalidFields = userEmailValid()
        if (invalidFields.isEmpty()) {
            viewModelScope.launch(dispatcherProvider.io()) {
                try {
                    setState {
                        copy(
                            errors = emptyMap(),
                            lastValidated = null,
                            showProgressBar = null,
                        )
                    }
                    // The error map keeps insertion order, so keys.last() below is the last field
                    // added; that is an address field whenever any address part is empty. The map
                    // is non-empty at that point, so last() cannot throw.
                    val errors = fetchEmptyContentErrors(action)
                    sendEventsForMissingFields(errors)
                    if (errors.isNotEmpty()) {
                        setState {
                            copy(
                                errors = errors,
                                showProgressBar = null,
                                lastValidated = errors.keys.last(),
                            )
                        }
                        // Progress is cancelled for the blank fields and no API call is made.
                        emitEffect(CompleteProfileEffect.CancelProgressEffect(errors.keys))
                        return@launch
                    }

                    // Any response other than a successful profile response aborts with the
                    // checkout error effect, and nothing further is saved.
                    val profileResponse = checkoutApi.fetchUserProfileWithPaymentInfo()
                    if (profileResponse !is ProfileResponseSuccess) {
                        emitEffect(
                            CompleteProfileEffect.ShowCheckoutErrorEffect(
                                checkoutApi.orderDetails.order.shortOrderId,
                            ),
                        )
                        return@launch
                    }
                    val profileDetails = profileResponse.profileDetails

                    // update details in Bootstrap if the email != current email
                    if (action.email != profileResponse.profileDetails.defaultEmail?.email) {
                        // A failed bootstrap here is reported globally, not as an email field
                        // error, and the purchase stops.
                        val sessionResponse = checkoutApi.bootstrapUser(action.email)
                        if (sessionResponse !is SessionResponseSuccess) {
                            globalEffects.emit(ServiceError)
                            return@launch
                        }
                        // Effects from processBootstrapResponse (PIN prompt or navigation) are
                        // emitted, and this flow stops there when either one was sent.
                        val promptedOrNavigated = sessionResponse.requiresPin || checkoutApi.profileComplete()
                        processBootstrapResponse(sessionResponse)
                        if (promptedOrNavigated) {
                            return@launch
                        }
                    }

                    // update address if it's new (and if we don't already have an address loaded)
                    if (profileDetails.defaultAddress == null || action.dirtyFields.contains(FieldType.ADDRESS_LINE_1)) {
                        // Passing force bypasses both the unchanged check and the validity check
                        // in saveAddress. updateEmptyFieldErrors is false because blank fields
                        // were already caught above. API failures still add errors to state.
                        saveAddress(action.address, force = true, updateEmptyFieldErrors = false)
                    }

                    // Saved when no default phone exists or the phone field was edited. savePhone
                    // still validates the number even when forced.
                    if (profileDetails.defaultPhone == null || action.dirtyFields.contains(FieldType.PHONE)) {
                        savePhone(action.phoneDetails, force = true, updateEmptyFieldErrors = false)
                    }

                    // With force, saveCreditCard skips only the unchanged comparison. An invalid
                    // card still returns without a call and, since updateEmptyFieldErrors is
                    // false, without recording an error.
                    if (profileDetails.defaultPayment == null || action.dirtyFields.contains(FieldType.CREDIT_CARD_NUMBER)) {
                        saveCreditCard(action.creditCard, force = true, updateEmptyFieldErrors = false)
                    }

                    // The positional arguments are force = true and updateEmptyFieldErrors =
                    // false. A dirty LAST_NAME alone does not trigger this save; only a dirty
                    // FIRST_NAME or stored user details that fail isValid do.
                    if (!profileDetails.userDetails.isValid() || action.dirtyFields.contains(FieldType.FIRST_NAME)) {
                        saveUserInfo(action.firstName, action.lastName, true, false)
                    }

                    // hasErrors reads state after all the saves above have run, so any error they
                    // recorded cancels navigation.
                    if (!hasErrors) {
                        emitEffect(CompleteProfileEffect.NavigateToOrderPlacedEffect)
                    } else {
                        // Cancels progress for every field that has an error, including errors
                        // left over from earlier edits.
                        emitEffect(CompleteProfileEffect.CancelProgressEffect(stateFlow.value.errors.keys))
                    }
                } catch (e: Throwable) {
                    // Also catches exceptions from the save functions and API calls above. The
                    // order id is read from the API's cached order.
                    emitEffect(
                        CompleteProfileEffect.ShowCheckoutErrorEffect(
                            checkoutApi.orderDetails.order.shortOrderId,
                        ),
                    )
                }
            }
        } else {
            // The email in state was invalid, so progress is cancelled with just EMAIL and no
            // error text is written to state.
            emitEffect(CompleteProfileEffect.CancelProgressEffect(invalidFields))
        }
    }

    /**
     * Returns a set rather than a boolean so the result can be passed straight to
     * CancelProgressEffect. The only possible entry is EMAIL, and a missing email counts as the
     * empty string.
     */
    private fun userEmailValid(): Set<FieldType> {
        val userInfo = stateFlow.value
        val invalidFields = mutableSetOf<FieldType>()
        if (!EmailProcessor.isValid(userInfo.profileDetails.defaultEmail?.email.orEmpty())) {
            invalidFields.add(FieldType.EMAIL)
        }
        return invalidFields
    }

    /**
     * Collects one analytics event per missing group and sends them all in a single sendEvent
     * call. The four address fields share one event and the four card fields share another, so
     * several address errors still produce one address event. Nothing is sent when none of the
     * listed fields is present.
     */
    private fun sendEventsForMissingFields(errors: Map<FieldType, ErrorMessage>) {
        var requiredFieldErrors = arrayOf<V1EventName>()

        if (errors.containsKey(FieldType.EMAIL)) {
            requiredFieldErrors += EVENT_NAME_FE_CHECKOUT_ERROR_EMAIL_REQUIRED
        }
        if (errors.containsKey(FieldType.FIRST_NAME)) {
            requiredFieldErrors += EVENT_NAME_FE_CHECKOUT_ERROR_FIRST_REQUIRED
        }
        if (errors.containsKey(FieldType.LAST_NAME)) {
            requiredFieldErrors += EVENT_NAME_FE_CHECKOUT_ERROR_LAST_REQUIRED
        }
        if (errors.containsKey(FieldType.PHONE)) {
            requiredFieldErrors += EVENT_NAME_FE_CHECKOUT_ERROR_PHONE_REQUIRED
        }

        if (errors.containsKey(FieldType.ADDRESS_LINE_1) ||
            errors.containsKey(FieldType.ADDRESS_ZIPCODE) ||
            errors.containsKey(FieldType.ADDRESS_LOCALITY) ||
            errors.containsKey(FieldType.ADDRESS_REGION)
        ) {
            requiredFieldErrors += EVENT_NAME_FE_CHECKOUT_ERROR_ADDRESS_REQUIRED
        }

        if (errors.containsKey(FieldType.CREDIT_CARD_NUMBER) ||
            errors.containsKey(FieldType.CREDIT_CARD_ZIPCODE) ||
            errors.containsKey(FieldType.CREDIT_CARD_EXPIRATION) ||
            errors.containsKey(FieldType.CREDIT_CARD_CVC)
        ) {
            requiredFieldErrors += EVENT_NAME_FE_CHECKOUT_ERROR_PAYMENT_REQUIRED
        }

        if (requiredFieldErrors.isNotEmpty()) {
            sendEvent(
                *requiredFieldErrors,
            )
        }
    }

    /**
     * Builds blank-field errors in a fixed order: first name, last name, email, phone, card, then
     * address. Card errors are checked only when paymentInfoId is blank, so a card already stored
     * by id is not re-validated. Address errors from fetchEmptyErrors are always merged in, and an
     * entry for a key already present replaces the earlier one.
     */
    @VisibleForTesting
    internal fun fetchEmptyContentErrors(action: CompletePurchaseAction): Map<FieldType, ErrorMessage> {
        val errors = mutableMapOf<FieldType, ErrorMessage>()
        if (action.firstName.isBlank()) {
            errors[FieldType.FIRST_NAME] = ErrorMessage.Int(R.string.alertfirstNameIsRequired)
        }
        if (action.lastName.isBlank()) {
            errors[FieldType.LAST_NAME] = ErrorMessage.Int(R.string.alertlastNameIsRequired)
        }
        if (action.email.isBlank()) {
            errors[FieldType.EMAIL] = ErrorMessage.Int(R.string.alertemailIsRequired)
        }
        if (action.phoneDetails.nationalNumber.isBlank()) {
            errors[FieldType.PHONE] = ErrorMessage.Int(R.string.alertphoneNumberIsRequired)
        }
        if (action.creditCard.paymentInfoId.isBlank()) {
            errors.putAll(action.creditCard.fetchEmptyErrors())
        }
        errors.putAll(action.address.fetchEmptyErrors())
        return errors
    }

    /**
     * Both this and handleViewOrderClicked lead to the review-order screen through the same
     * effect.
     */
    @VisibleForTesting
    internal fun handleEditOrCancelClicked() {
        emitEffect(CompleteProfileEffect.NavigateToReviewOrderEffect)
    }

    /**
     * Any InvalidResponse gets the generic message, whatever its code. On success, the new order
     * details replace the old ones and the shipping progress marker is set.
     */
    @VisibleForTesting
    internal fun handleRemoveCouponClicked(couponCode: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            when (val response = checkoutApi.removeCoupon(couponCode)) {
                is InvalidResponse -> {
                    emitEffect(
                        CompleteProfileEffect.InvalidCouponEffect(
                            couponCode,
                            ErrorMessage.Int(R.string.captionsomethingWentWrong),
                        ),
                    )
                }
                is OrderResponseSuccess -> {
                    setState {
                        copy(
                            orderDetails = response.orderDetails,
                            showProgressBar = ProgressBar.Shipping,
                        )
                    }
                }
            }
        }
    }

    /**
     * Called for address edits. With the default updateEmptyFieldErrors of false, an incomplete
     * address is skipped without any error.
     */
    @VisibleForTesting
    internal fun handleSaveAddress(
        initialAddress: Address,
        updateEmptyFieldErrors: Boolean = false,
    ) {
        if (!emailProfileExists) {
            return
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            saveAddress(initialAddress, updateEmptyFieldErrors = updateEmptyFieldErrors)
        }
    }

    /**
     * Saves an address as the default, attaches it to the profile, then to the cart order so
     * shipping options refresh. Without force, an address equivalent to the current default, or
     * one that fails isValid, returns early. Force skips both checks and always calls the API.
     */
    private suspend fun saveAddress(
        initialAddress: Address,
        force: Boolean = false,
        updateEmptyFieldErrors: Boolean = false,
    ) {
        // Only this copy is marked default and sent. The equivalence check below uses the original
        // input.
        val address = initialAddress.copy(isDefault = true)
        if (!force && initialAddress.equivalentTo(profileState.defaultAddress)) {
            return
        }

        if (!force && !address.isValid()) {
            if (updateEmptyFieldErrors) {
                // Replaces the whole errors map rather than merging, so other field errors are
                // dropped when this path is taken.
                val addressErrors = address.fetchEmptyErrors()
                setState {
                    copy(
                        errors = addressErrors,
                        showProgressBar = null,
                        lastValidated = addressErrors.keys.lastOrNull(),
                    )
                }
            }
            return
        }

        val response = checkoutApi.createAddress(address)
        when (response) {
            is AddressResponseSuccess -> {
                // Mutates the copy in place, so the id travels with the same object into state and
                // into the cart update.
                address.addressId = response.addressId
                // The fetched profile is used only as a success check. State then gets a
                // one-element list holding the local address, not the fetched data.
                val profileResponse = checkoutApi.fetchUserProfile()

                if (profileResponse is ProfileResponseSuccess) {
                    setState { copy(profileDetails = profileDetails.copy(shippingAddresses = listOf(address))) }

                    val cartResponse = checkoutApi.updateCartOrderAddress(address)
                    when (cartResponse) {
                        is OrderResponseSuccess -> {
                            val orderDetails = cartResponse.orderDetails
                            // Marks the order's desired option as default by mutating the returned
                            // object. If no option id matches, nothing is marked.
                            val selectedOption = orderDetails.order.shippingOptions.find { it.id == orderDetails.order.desiredShippingOptionId }
                            selectedOption?.isDefault = true
                            setState {
                                copy(
                                    orderDetails = orderDetails,
                                    showProgressBar = ProgressBar.Shipping,
                                )
                            }
                        }
                        is InvalidResponse -> {
                            // The no-shipping error goes on the address as a whole.
                            if (cartResponse.i18nCode == "order.no_available_shipping_option") {
                                setState {
                                    copy(
                                        errors = errors.plus(
                                            FieldType.ADDRESS_GLOBAL to
                                                ErrorMessage.I18N(
                                                    cartResponse.i18nCode,
                                                ),
                                        ),
                                        showProgressBar = ProgressBar.Shipping,
                                        lastValidated = FieldType.ADDRESS_GLOBAL,
                                    )
                                }
                            } else {
                                // When apiError's code is order.unexpected_call, the failure is
                                // dropped and state is left as it is. Any other code is shown on
                                // the first address line. The check reads apiError's code, while
                                // the message uses the response's own i18nCode.
                                if (cartResponse.apiError?.i18nCode.orEmpty() != "order.unexpected_call") {
                                    setState {
                                        copy(
                                            errors = errors.plus(
                                                FieldType.ADDRESS_LINE_1 to
                                                    ErrorMessage.I18N(
                                                        cartResponse.i18nCode,
                                                    ),
                                            ),
                                            showProgressBar = ProgressBar.Shipping,
                                            lastValidated = FieldType.ADDRESS_LINE_1,
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The profile refresh failed after the address was created, so a generic error
                    // goes on the first address line and progress is cleared.
                    setState {
                        copy(
                            errors = errors.plus(
                                FieldType.ADDRESS_LINE_1 to
                                    ErrorMessage.Int(R.string.couldnt_update_field),
                            ),
                            showProgressBar = null,
                            lastValidated = FieldType.ADDRESS_LINE_1,
                        )
                    }
                }
            }
            is InvalidResponse -> {
                // HTTP failures show the server's code, falling back to profile.unknown_error when
                // none was given. Other failures show a generic text.
                val messageError =
                    if (response.error is HttpFailureException) {
                        ErrorMessage.I18N(
                            response.apiError?.i18nCode ?: "profile.unknown_error",
                        )
                    } else {
                        ErrorMessage.Int(R.string.couldnt_update_field)
                    }
                // Keeps the entered address in state alongside the error.
                setState {
                    copy(
                        errors = errors.plus(FieldType.ADDRESS_LINE_1 to messageError),
                        showProgressBar = null,
                        lastValidated = FieldType.ADDRESS_LINE_1,
                        profileDetails = profileDetails.copy(shippingAddresses = listOf(address)),
                    )
                }
                sendEvent(EVENT_NAME_FE_CHECKOUT_ERROR_API_UPDATEPROFILE)
            }
        }
    }

    /**
     * Card edits are ignored until an email profile exists. Incomplete cards are skipped without
     * an error unless updateEmptyFieldErrors is true.
     */
    @VisibleForTesting
    internal fun handleSaveCreditCard(
        creditCardInfo: CreditCardInfo,
        updateEmptyFieldErrors: Boolean = false,
    ) {
        if (!emailProfileExists) {
            return
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            saveCreditCard(creditCardInfo, updateEmptyFieldErrors = updateEmptyFieldErrors)
        }
    }

    /**
     * Saves a card as the default payment. Without force, a card whose UI values match the current
     * default returns early; isValid is checked even when forced. On success, the stored payment
     * list becomes the server's default card first, followed by the server's non-default cards.
     */
    @VisibleForTesting
    internal suspend fun saveCreditCard(
        creditCardInfo: CreditCardInfo,
        force: Boolean = false,
        updateEmptyFieldErrors: Boolean = false,
    ) {
        if (!force && creditCardInfo.uiValuesMatch(profileState.defaultPayment)) {
            return
        }
        if (!creditCardInfo.isValid()) {
            if (updateEmptyFieldErrors) {
                val cardErrors = creditCardInfo.fetchEmptyErrors()
                setState {
                    copy(
                        errors = cardErrors,
                        showProgressBar = null,
                        lastValidated = cardErrors.keys.lastOrNull(),
                    )
                }
            }
            return
        }

        val tempPayment = creditCardInfo.copy(isDefault = true)
        when (val result = checkoutApi.addPayment(tempPayment)) {
            is ProfileResponseSuccess -> {
                // Overlays the values the user typed onto the server's default card and keeps its
                // other fields. When the response has no default, an empty CreditCardInfo is used
                // instead.
                val updated = result.profileDetails.defaultPayment?.copy(
                    expMonth = creditCardInfo.expMonth,
                    expYear = creditCardInfo.expYear,
                    zipCode = creditCardInfo.zipCode,
                    cvcValue = creditCardInfo.cvcValue,
                    cardNumber = creditCardInfo.cardNumber,
                ) ?: CreditCardInfo()
                val updatedPayments = mutableListOf(
                    updated,
                ).apply {
                    addAll(
                        result.profileDetails.paymentMethods.filterNot { it.isDefault },
                    )
                }
                setState {
                    copy(
                        profileDetails = profileDetails.copy(
                            paymentMethods = updatedPayments,
                        ),
                    )
                }
            }
            is InvalidResponse -> {
                handleCreditCardUpdateErrors(creditCardInfo, result)
            }
        }
    }

    /**
     * Maps the API error code to the card field it belongs to. Example: coin.incorrect_cvc puts
     * that code on CREDIT_CARD_CVC. Any unlisted code goes on CREDIT_CARD_NUMBER, with the generic
     * string when the code is blank.
     */
    @VisibleForTesting
    internal fun handleCreditCardUpdateErrors(
        creditCardInfo: CreditCardInfo,
        response: InvalidResponse,
    ) {
        val error = when (val code = response.apiError?.i18nCode.orEmpty()) {
            "coin.invalid_zip_code" ->
                Pair(FieldType.CREDIT_CARD_ZIPCODE, ErrorMessage.I18N(code))
            "coin.invalid_cvc", "coin.incorrect_cvc" ->
                Pair(FieldType.CREDIT_CARD_CVC, ErrorMessage.I18N(code))
            "coin.invalid_expiry_month", "coin.invalid_expiry_date", "coin.invalid_expiry_year" ->
                Pair(FieldType.CREDIT_CARD_EXPIRATION, ErrorMessage.I18N(code))
            else ->
                Pair(
                    FieldType.CREDIT_CARD_NUMBER,
                    if (code.isBlank()) ErrorMessage.Int(R.string.couldnt_update_field) else ErrorMessage.I18N(code),
                )
        }

        // paymentMethods is replaced by just the entered card, marked default, so the user's input
        // stays in state while the error is shown.
        setState {
            copy(
                showProgressBar = null,
                errors = errors.plus(error),
                lastValidated = error.first,
                profileDetails = profileDetails.copy(paymentMethods = listOf(creditCardInfo.copy(isDefault = true))),
            )
        }
        sendEvent(EVENT_NAME_FE_CHECKOUT_ERROR_API_UPDATEPROFILE)
    }

    /**
     * Runs for every email edit. Unlike the other save handlers, this one has no
     * emailProfileExists check.
     */
    @VisibleForTesting
    internal fun handleSaveEmail(email: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            saveEmail(email, force = false, updateEmptyFieldErrors = false)
        }
    }

    /**
     * There are four outcomes. An unchanged email returns. A non-empty valid email starts a new
     * session with field-level errors. An invalid email adds alertemailInvalid. The last branch,
     * reached only when the email is empty and EmailProcessor accepted it, resets the session and,
     * when updateEmptyFieldErrors is true, marks the email as required.
     */
    @VisibleForTesting
    internal suspend fun saveEmail(
        email: String,
        force: Boolean = false,
        updateEmptyFieldErrors: Boolean = false,
    ) {
        if (!force && profileState.defaultEmail?.email.orEmpty() == email) {
            return
        }
        val emailValid = EmailProcessor.isValid(email)
        if (email.isNotEmpty() && emailValid) {
            // start new session because the user changed their email
            triggerBootstrap(email, updateErrorState = true)
        } else if (!emailValid) {
            setState {
                copy(
                    errors = errors.plus(FieldType.EMAIL to ErrorMessage.I18N("alertemailInvalid")),
                    showProgressBar = null,
                    lastValidated = FieldType.EMAIL,
                )
            }
        } else {
            handleResetSessionAction()
            if (updateEmptyFieldErrors) {
                setState {
                    copy(
                        errors = errors.plus(FieldType.EMAIL to ErrorMessage.Int(R.string.alertemailIsRequired)),
                        showProgressBar = null,
                        lastValidated = FieldType.EMAIL,
                    )
                }
            }
        }
    }

    /**
     * Starts or restarts a session with the API, optionally for an email. On success it hands off
     * to processBootstrapResponse and, when that returns true, may reload shipping for the saved
     * default address. On failure, the error goes on the email field only when updateErrorState is
     * true and a non-empty email was given; otherwise a global ServiceError is emitted. Both
     * failure paths send the update-profile error event.
     */
    @VisibleForTesting
    internal suspend fun triggerBootstrap(
        email: String? = null,
        updateErrorState: Boolean = false,
    ) {
        when (val response = checkoutApi.bootstrapUser(email)) {
            is SessionResponseSuccess -> {
                val refreshShippingAddress = processBootstrapResponse(response)
                if (refreshShippingAddress) {
                    val address = checkoutApi.latestProfile().defaultAddress
                    val cartOrderDetails = checkoutApi.orderDetails

                    // reload shipping options for a saved address that has none yet
                    if (address != null && address.addressId.isNotEmpty() && cartOrderDetails.order.shippingOptions.isEmpty()) {
                        // Launches its own coroutine, so triggerBootstrap returns without waiting
                        // for the cart update.
                        reloadShippingForAddress(address)
                    }
                }
            }
            is InvalidResponse -> {
                if (updateErrorState && !email.isNullOrEmpty()) {
                    val messageError =
                        if (response.error is HttpFailureException) {
                            ErrorMessage.I18N(
                                response.apiError?.i18nCode ?: "alertemailInvalid",
                            )
                        } else {
                            ErrorMessage.Int(R.string.couldnt_update_field)
                        }
                    setState {
                        copy(
                            errors = errors.plus(FieldType.EMAIL to messageError),
                            showProgressBar = null,
                            lastValidated = FieldType.EMAIL,
                        )
                    }
                    sendEvent(EVENT_NAME_FE_CHECKOUT_ERROR_API_UPDATEPROFILE)
                } else {
                    globalEffects.emit(ServiceError)
                    sendEvent(EVENT_NAME_FE_CHECKOUT_ERROR_API_UPDATEPROFILE)
                }
            }
        }
    }

    /**
     * Returns true if ui should request fresh data from SDK
     */
    @VisibleForTesting
    internal fun processBootstrapResponse(sessionResponse: SessionResponseSuccess): Boolean {
        var refreshAddress = false
        // Branch order decides the outcome: a PIN requirement wins over a complete profile, which
        // wins over a profile that is not bootstrapped. Only that third branch, which refreshes
        // the profile into state, returns true. The fallback copies just the email details into
        // the existing profile.
        when {
            sessionResponse.requiresPin -> {
                emitEffect(
                    CompleteProfileEffect.PromptChallengeEffect(
                        challengeId = sessionResponse.session.challengeId,
                    ),
                )
            }
            checkoutApi.profileComplete() -> {
                // user already has profile with default data
                emitEffect(CompleteProfileEffect.NavigateToOrderPlacedEffect)
            }
            !checkoutApi.latestProfile().isBootstrapped -> {
                refreshProfileInfo()
                refreshAddress = true
            }
            else -> {
                setState {
                    copy(profileDetails = profileDetails.copy(emailDetails = checkoutApi.latestProfile().emailDetails))
                }
            }
        }
        return refreshAddress
    }

    /**
     * Replaces the profile and the selected phone from the API's cached profile. The phone follows
     * the profile's default phone, null included.
     */
    @VisibleForTesting
    internal fun refreshProfileInfo() =
        setState { checkoutApi.latestProfile().let { copy(profileDetails = it, phone = it.defaultPhone) } }

    /**
     * Phone edits are ignored until an email profile exists.
     */
    @VisibleForTesting
    internal fun handleSavePhoneNumber(
        input: PhoneDetails,
        updateEmptyFieldErrors: Boolean = false,
    ) {
        if (!emailProfileExists) {
            return
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            savePhone(input, updateEmptyFieldErrors = updateEmptyFieldErrors)
        }
    }

    /**
     * Saves a phone as the default. The input's country code is upper-cased before it is compared
     * with the stored code and validated, while the phoneDetails sent keeps the input's own
     * casing. Without force, a number equal to the stored default returns early. A response that
     * is neither success nor InvalidResponse emits a global ServiceError.
     */
    @VisibleForTesting
    internal suspend fun savePhone(
        input: PhoneDetails,
        force: Boolean = false,
        updateEmptyFieldErrors: Boolean = false,
    ) {
        val countryCode = input.countryCode.uppercase()
        val phoneNumber = input.nationalNumber
        val phoneDetails = input.copy(isDefault = true)

        if (!force && profileState.defaultPhone?.nationalNumber.orEmpty() == phoneNumber &&
            profileState.defaultPhone?.countryCode.orEmpty() == countryCode
        ) {
            return
        }

        if (PhoneNumberProcessor.isValidPhoneNumber(phoneNumber, countryCode)) {
            when (val response = checkoutApi.createPhoneNumber(phoneDetails)) {
                is PhoneResponseSuccess -> {
                    setState {
                        copy(
                            errors = errors.minus(FieldType.PHONE),
                            showProgressBar = null,
                            profileDetails = profileDetails.copy(phones = listOf(phoneDetails)),
                            phone = phoneDetails,
                            lastValidated = null,
                        )
                    }
                }
                is InvalidResponse -> {
                    val messageError =
                        if (response.error is HttpFailureException) {
                            ErrorMessage.I18N(
                                response.apiError?.i18nCode ?: "profile.unknown_error",
                            )
                        } else {
                            ErrorMessage.Int(R.string.couldnt_update_field)
                        }
                    setState {
                        copy(
                            errors = errors.plus(FieldType.PHONE to messageError),
                            showProgressBar = null,
                            lastValidated = FieldType.PHONE,
                            profileDetails = profileDetails.copy(
                                phones = listOf(phoneDetails),
                            ),
                            phone = phoneDetails,
                        )
                    }
                }
                else -> {
                    globalEffects.emit(ServiceError)
                }
            }
        } else if (phoneNumber.isBlank()) {
            // Reached only when the number failed validation and is blank. It is reported only
            // when updateEmptyFieldErrors is true.
            if (updateEmptyFieldErrors) {
                setState {
                    copy(
                        errors = errors.plus(
                            FieldType.PHONE to
                                ErrorMessage.Int(R.string.alertphoneNumberIsRequired),
                        ),
                        showProgressBar = null,
                        profileDetails = profileDetails.copy(phones = listOf(phoneDetails)),
                        phone = phoneDetails,
                        lastValidated = FieldType.PHONE,
                    )
                }
            }
        } else {
            // A non-blank number that fails validation always records an error and sends the
            // invalid-phone event, whatever updateEmptyFieldErrors says.
            sendEvent(EVENT_NAME_FE_CHECKOUT_ERROR_PHONE_INVALID)
            setState {
                copy(
                    errors = errors.plus(FieldType.PHONE to ErrorMessage.I18N("alertphoneNumberInvalid")),
                    showProgressBar = null,
                    lastValidated = FieldType.PHONE,
                    profileDetails = profileDetails.copy(phones = listOf(phoneDetails)),
                    phone = phoneDetails,
                )
            }
        }
    }

    /**
     * Selects a shipping option. On failure, the specific string is used only for
     * order.db_conditional_check_failure, and the order is reloaded from checkoutApi.orderDetails.
     * On success, the response's order is used and progress is cleared. Other response types
     * change nothing.
     */
    @VisibleForTesting
    internal fun handleSaveShippingOption(option: ShippingOption) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val response = checkoutApi.updateShippingOption(option)
            if (response is InvalidResponse) {
                val errorResId =
                    if (response.i18nCode == "order.db_conditional_check_failure") {
                        R.string.order_db_conditional_check_failure
                    } else {
                        R.string.couldnt_update_field
                    }
                emitEffect(CompleteProfileEffect.ShowErrorToast(errorResId = errorResId))
                val cartDetails = checkoutApi.orderDetails
                setState {
                    copy(
                        orderDetails = cartDetails,
                        showProgressBar = ProgressBar.Shipping,
                    )
                }
            } else if (response is ShippingResponseSuccess) {
                setState {
                    copy(
                        orderDetails = response.orderDetails,
                        showProgressBar = null,
                    )
                }
            }
        }
    }

    /**
     * Name edits are ignored until an email profile exists.
     */
    @VisibleForTesting
    internal fun handleSaveUserName(
        inputFirstName: String,
        inputLastName: String,
    ) {
        if (!emailProfileExists) {
            return
        }
        viewModelScope.launch(dispatcherProvider.io()) {
            saveUserInfo(inputFirstName, inputLastName, force = false, updateEmptyFieldErrors = false)
        }
    }

    /**
     * Both names are trimmed first, so " A " becomes "A" and, without force, matches a stored "A"
     * and returns early. If either trimmed name is empty, nothing is sent; with
     * updateEmptyFieldErrors, the whole errors map is replaced by the empty-name errors. On
     * failure, both name fields get the same message and lastValidated points at FIRST_NAME.
     */
    @VisibleForTesting
    internal suspend fun saveUserInfo(
        inputFirstName: String,
        inputLastName: String,
        force: Boolean = false,
        updateEmptyFieldErrors: Boolean = false,
    ) {
        val firstName = inputFirstName.trim()
        val lastName = inputLastName.trim()
        if (!force &&
            firstName == profileState.userDetails.firstName &&
            lastName == profileState.userDetails.lastName
        ) {
            return
        }

        if (firstName.isEmpty() || lastName.isEmpty()) {
            if (updateEmptyFieldErrors) {
                val userDetails = UserDetails(firstName = firstName, lastName = lastName)
                val userErrors = userDetails.fetchEmptyErrors()
                setState {
                    copy(
                        errors = userErrors,
                        showProgressBar = null,
                        lastValidated = userErrors.keys.lastOrNull(),
                        profileDetails = profileDetails.copy(userDetails = userDetails),
                    )
                }
            }
            return
        }

        val response = checkoutApi.updatePersonalInfo(firstName, lastName)
        if (response is ProfileResponseSuccess) {
            setState {
                // Clears both name errors at once, even if only one had been set.
                copy(
                    errors = errors.minus(setOf(FieldType.FIRST_NAME, FieldType.LAST_NAME)),
                    showProgressBar = null,
                    profileDetails = profileDetails.copy(userDetails = response.profileDetails.userDetails),
                )
            }
        } else if (response is InvalidResponse) {
            val messageError =
                if (response.error is HttpFailureException) {
                    val errorCode = response.apiError?.i18nCode ?: "profile.unknown_error"
                    mapOf(
                        FieldType.FIRST_NAME to ErrorMessage.I18N(errorCode),
                        FieldType.LAST_NAME to ErrorMessage.I18N(errorCode),
                    )
                } else {
                    mapOf(FieldType.FIRST_NAME to ErrorMessage.Int(R.string.couldnt_update_field), FieldType.LAST_NAME to ErrorMessage.Int(R.string.couldnt_update_field))
                }
            setState {
                copy(
                    errors = errors.plus(messageError),
                    showProgressBar = null,
                    lastValidated = FieldType.FIRST_NAME,
                    profileDetails = profileDetails.copy(
                        userDetails = profileDetails.userDetails.copy(
                            firstName = firstName,
                            lastName = lastName,
                        ),
                    ),
                )
            }
            sendEvent(EVENT_NAME_FE_CHECKOUT_ERROR_API_UPDATEPROFILE)
        }
    }

    @VisibleForTesting
    internal fun handleViewOrderClicked() {
        emitEffect(CompleteProfileEffect.NavigateToReviewOrderEffect)
    }

    /**
     * Returns the dialling prefix for a region code, with a space after the plus. Example: US has
     * country code 1, so the result is "+ 1". PhoneNumberUtil returns 0 for an unknown region, and
     * takeIf turns that into an empty string.
     */
    @VisibleForTesting
    internal fun getPrefixText(region: String): String =
        try {
            phoneNumberUtil.getCountryCodeForRegion(region).takeIf { it != 0 }?.let { "+ $it" } ?: ""
        } catch (ex: NumberParseException) {
            FastLogger.d("parsing failed ${ex.localizedMessage}", ex)
            ""
        }

    /**
     * Clears stored user info, then starts a session with no email. Both steps run inside one
     * runCatching, so if clearing throws, the bootstrap is skipped and the failure is only logged.
     */
    @VisibleForTesting
    internal fun handleResetSessionAction() {
        viewModelScope.launch(dispatcherProvider.io()) {
            runCatching {
                // clear stored user info
                checkoutApi.clearUserInfo()

                // start new session
                triggerBootstrap(null, updateErrorState = false)
            }.onFailure { FastLogger.w("Unable to reset session", it) }
        }
    }

    /**
     * Each call launches a separate coroutine, so callers do not wait for the API, and no ordering
     * is enforced between events from separate calls.
     */
    private fun sendEvent(vararg eventName: V1EventName) {
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(*eventName)
        }
    }
}
