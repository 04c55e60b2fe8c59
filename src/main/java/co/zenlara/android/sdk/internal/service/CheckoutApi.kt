/*
 * Wraps the profile, order-management and event services behind suspend calls, most of which
 * switch to the IO dispatcher, and keeps the shared CheckoutStateProvider in step with each
 * successful response. Several profile edits end in syncProfileAndSession, which refreshes the
 * profile and then re-checks the session. Order edits copy the returned order details into state
 * and, on failure, send a get-order-failed event. Session handling centres on synchronizeSession
 * and updateSession: they fetch the server session, re-issue it with an email when needed,
 * deactivate a replaced session ID and store the result in the auth provider. attemptChallenge
 * turns a PIN check into a ChallengeResult and re-runs bootstrapUser once the challenge clears.
 */
package co.zenlara.android.sdk.internal.service

import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.auth.SessionState
import co.zenlara.android.sdk.internal.common.network.SupportOrderManagement
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistoryResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SuccessResponse
import co.zenlara.android.sdk.internal.common.network.services.event.EventService
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.utils.exceptions.InvalidArgumentException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own beyond the four injected services. Profile, order, coupon and
 * session values are read from and written to checkoutStateProvider, so changes made here show up
 * through that provider.
 */
internal class CheckoutApi(
    internal val profileService: ProfileService,
    internal val supportOrderManagement: SupportOrderManagement,
    internal val checkoutStateProvider: CheckoutStateProvider,
    internal val eventService: EventService
) {
    companion object {
        /**
         * Dispatcher used by every withContext call in this class except updateShippingOption,
         * which uses Dispatchers.Default.
         */
        val DISPATCHER_IO: CoroutineDispatcher = Dispatchers.IO
        /**
         * Prefix joined to a service error code when the API error has no i18n code; for a code x
         * the message key becomes guardian.x.
         */
        const val GUARDIAN_TYPE = "guardian."
        /**
         * Service error code that attemptChallenge maps to WrongPin instead of an API error
         * response.
         */
        const val ERROR_CODE_INVALID_PIN = "invalid_pin"
    }

    /**
     * Synchronizes the session first. When that succeeds for a session with an email and no
     * pending challenge, it also loads the profile with payment methods. A session failure is
     * returned unchanged and the profile is not touched.
     */
    suspend fun bootstrapUser(userEmail: String? = null, skipBootstrapChallenge: Boolean = true): SessionResponse =
        withContext(DISPATCHER_IO) {
            val sessionResult = synchronizeSession(userEmail, skipBootstrapChallenge)

            return@withContext when (sessionResult) {
                is SessionResponseSuccess -> {
                    val session = sessionResult.session
                    if (session.challengeId.isEmpty() && session.hasEmail) {
                        // no pending challenge for a session with an email, so load the profile as well
                        val profileResult = fetchUserProfileWithPaymentInfo()
                        // Failures from either the profile load or the payment-method load arrive
                        // here as InvalidResponse and are returned in place of the session
                        // success.
                        if (profileResult is InvalidResponse) {
                            return@withContext profileResult
                        }
                    }
                    sessionResult
                }
                else -> sessionResult
            }
        }

    /**
     * Delegates straight to the profile service; no session sync or state update follows here.
     */
    suspend fun saveEmail(email: String): SessionResponse =
        withContext(DISPATCHER_IO) {
            profileService.saveEmail(email)
        }

    /**
     * Returns Any: the synchronized SessionResponse when the profile and payment load succeeds,
     * otherwise the InvalidResponse from that load. The session is synchronized only after the
     * profile, so a profile failure leaves the session untouched.
     */
    suspend fun fetchUserInfoAndSynchronizeSession(email: String): Any = withContext(DISPATCHER_IO) {
        val profileResult = fetchUserProfileWithPaymentInfo()
        if (profileResult is ProfileResponseSuccess) {
            return@withContext synchronizeSession(email)
        }
        return@withContext profileResult as InvalidResponse
    }

    /**
     * Loads the profile alone and stores it with the payment methods already held in state, so a
     * profile refresh keeps the cached cards. Non-success results leave state unchanged.
     */
    suspend fun fetchUserProfile(): ProfileResponse =
        withContext(DISPATCHER_IO) {
            val result = profileService.loadProfile()
            if (result is ProfileResponseSuccess) {
                val updatedProfile = result.profileDetails.copy(
                    paymentMethods = checkoutStateProvider.profileState.paymentMethods
                )
                checkoutStateProvider.updateProfile(updatedProfile)
            }
            return@withContext result
        }

    /**
     * Runs on the caller's dispatcher, not DISPATCHER_IO. On success, state is updated twice:
     * first with the bare profile, then with the payment methods merged in. If the payment load
     * fails, state keeps the bare profile and the payment failure is returned.
     */
    suspend fun fetchUserProfileWithPaymentInfo(): ProfileResponse {
        val profileResult = profileService.loadProfile()
        updateProfileState(profileResult)

        // Payment methods are requested only once the profile load has not failed.
        if (profileResult is InvalidResponse) {
            return profileResult
        }

        val paymentResult = profileService.loadPaymentMethods()
        return if (profileResult is ProfileResponseSuccess && paymentResult is PaymentMethodsSuccess) {
            val fullResult = ProfileResponseSuccess(
                profileResult.profileDetails.copy(
                    paymentMethods = paymentResult.paymentMethods
                )
            )
            updateProfileState(fullResult)
            fullResult
        } else {
            paymentResult as InvalidResponse
        }
    }

    /**
     * Writes only successful profile details into state; any other response is ignored.
     */
    @VisibleForTesting
    suspend fun updateProfileState(profileResult: ProfileResponse) {
        if (profileResult is ProfileResponseSuccess) {
            checkoutStateProvider.updateProfile(profileResult.profileDetails)
        }
    }

    /**
     * Reads through to the provider on every access, so it reflects the latest order update made
     * by any method here.
     */
    val orderDetails: CartOrderDetails
        get() = checkoutStateProvider.orderDetails

    /**
     * Profile refresh is delegated to runSyncProfileAndSession, and the session is synchronized
     * only when that refresh succeeds. No email is passed, so the stored email is used if the
     * session must be re-issued. The session outcome is discarded and the profile result is
     * returned.
     */
    suspend fun syncProfileAndSession(refreshPaymentMethods: Boolean = false): ProfileResponse =
        withContext(DISPATCHER_IO) {
            val profileResult = runSyncProfileAndSession(refreshPaymentMethods)
            if (profileResult is ProfileResponseSuccess) {
                synchronizeSession(null)
            }
            profileResult
        }

    suspend fun updatePersonalInfo(firstName: String, lastName: String): ProfileResponse =
        withContext(DISPATCHER_IO) {
            // A successful user update returns the refreshed profile rather than the update
            // response.
            when (val result = profileService.updateUser(
                UserDetails(
                    firstName = firstName,
                    lastName = lastName
                )
            )) {
                is SuccessResponse -> syncProfileAndSession()
                else -> result as ProfileResponse
            }
        }

    /**
     * Add the phone number to the profile account.
     */
    suspend fun createPhoneNumber(phoneDetails: PhoneDetails): PhoneResponse =
        withContext(DISPATCHER_IO) {
            // Needs userDetails.userId already in profile state. On success the profile is
            // re-synced with payment methods, but the phone response is returned whatever that
            // sync yields.
            when (val result = profileService.createPhone(
                phoneDetails,
                checkoutStateProvider.profileState.userDetails.userId
            )) {
                is PhoneResponseSuccess -> syncProfileAndSession(true).let { result }
                else -> return@withContext result
            }
        }

    /**
     * Update the selected phone number in the profile.
     */
    suspend fun updatePhoneNumber(phoneDetails: PhoneDetails): BaseResponse =
        withContext(DISPATCHER_IO) {
            // Uses the user ID from current profile state; unlike createPhoneNumber, no profile
            // sync follows.
            profileService.updatePhone(phoneDetails, checkoutStateProvider.profileState.userDetails.userId)
        }

    /**
     * Remove the selected phone number from profile.
     */
    suspend fun deletePhoneNumber(phoneId: String): BaseResponse =
        withContext(DISPATCHER_IO) {
            // Also keyed by the user ID in profile state, and returns the raw service response.
            profileService.deletePhone(phoneId, checkoutStateProvider.profileState.userDetails.userId)
        }

    /**
     * Add payment directly to profile without syncing
     */
    suspend fun addPaymentCore(creditCardInfo: CreditCardInfo): PaymentMethodsResponse =
        withContext(DISPATCHER_IO) {
            // No syncProfileAndSession call follows, unlike addPayment, so the service result
            // comes back as is.
            profileService.createPaymentMethod(creditCardInfo)
        }

    /**
     * Add payment method to the given account.
     */
    suspend fun addPayment(creditCardInfo: CreditCardInfo): ProfileResponse =
        withContext(DISPATCHER_IO) {
            // On success the payment response is dropped and the re-synced profile, with payment
            // methods refreshed, is returned instead.
            when (val result = profileService.createPaymentMethod(creditCardInfo)) {
                is PaymentMethodsSuccess -> syncProfileAndSession(true)
                else -> return@withContext result as ProfileResponse
            }
        }

    suspend fun editPayment(creditCardInfo: CreditCardInfo): PaymentMethodsResponse =
        withContext(DISPATCHER_IO) {
            profileService.editPaymentMethod(creditCardInfo)
        }

    suspend fun deletePayment(paymentId: String): BaseResponse =
        withContext(DISPATCHER_IO) {
            profileService.deletePaymentMethod(SingleId(paymentId))
        }

    /**
     * Adds an Address to the current profile.
     */
    suspend fun createAddress(address: Address): AddressResponse = withContext(DISPATCHER_IO) {
        // Each address call passes the current profile user ID and returns the service response
        // without refreshing profile state.
        return@withContext profileService.createAddress(
            address,
            checkoutStateProvider.profileState.userDetails.userId
        )
    }

    /**
     * Updates an order with a payment method
     */
    suspend fun updateOrderPayment(paymentId: String): OrderResponse = withContext(DISPATCHER_IO) {
        // apply returns the service response unchanged. On success, the response's order details
        // replace the stored ones; any failure sends a get-order-failed event.
        supportOrderManagement.updatePayment(paymentId).apply {
            if (this is OrderResponseSuccess) {
                checkoutStateProvider.updateOrderDetails(orderDetails)
            } else {
                sendEvent(V1EventName.EVENT_NAME_FE_GET_ORDER_FAILED)
            }
        }
    }

    /**
     * Updates an order with a phone
     */
    suspend fun updateOrderPhone(phoneId: String): OrderResponse = withContext(DISPATCHER_IO) {
        // Same pattern as updateOrderPayment, keyed by phone ID.
        supportOrderManagement.updatePhone(phoneId).apply {
            if (this is OrderResponseSuccess) {
                checkoutStateProvider.updateOrderDetails(orderDetails)
            } else {
                sendEvent(V1EventName.EVENT_NAME_FE_GET_ORDER_FAILED)
            }
        }
    }

    /**
     * Updates an order with an email
     */
    suspend fun updateOrderEmail(email: EmailDetails): OrderResponse = withContext(DISPATCHER_IO) {
        // Only the email's id is sent to order management.
        supportOrderManagement.updateEmail(email.id).apply {
            if (this is OrderResponseSuccess) {
                checkoutStateProvider.updateOrderDetails(orderDetails)
            } else {
                sendEvent(V1EventName.EVENT_NAME_FE_GET_ORDER_FAILED)
            }
        }
    }

    /**
     * Updates an existing Address in the current profile.
     */
    suspend fun updateProfileAddress(address: Address): BaseResponse = withContext(DISPATCHER_IO) {
        return@withContext profileService.updateAddress(
            address,
            checkoutStateProvider.profileState.userDetails.userId
        )
    }

    /**
     * Delete an existing Address in the current profile.
     */
    suspend fun deleteProfileAddress(addressId: String): BaseResponse = withContext(DISPATCHER_IO) {
        return@withContext profileService.deleteAddress(
            addressId,
            checkoutStateProvider.profileState.userDetails.userId
        )
    }

    /**
     * Updates a created order with a new address
     */
    suspend fun updateCartOrderAddress(address: Address): OrderResponse =
        withContext(DISPATCHER_IO) {
            // The state update and event below run after withContext returns, so they execute on
            // the caller's dispatcher.
            supportOrderManagement.updateCartOrderAddress(address)
        }.apply {
            if (this is OrderResponseSuccess) {
                checkoutStateProvider.updateOrderDetails(orderDetails)
            } else if (checkoutStateProvider.orderCreated()) {
                sendEvent(V1EventName.EVENT_NAME_FE_GET_ORDER_FAILED)
            }
        }

    /**
     * Removing an item is a quantity change to zero.
     */
    suspend fun removeOrderItem(itemId: String): OrderResponse =
        updateItemQuantity(itemId, 0)

    /**
     * Success stores the returned order details; failure sends the event only if state shows an
     * order already exists.
     */
    suspend fun updateItemQuantity(itemId: String, quantity: Int): OrderResponse =
        withContext(DISPATCHER_IO) {
            supportOrderManagement.changeOrderItemQuantity(itemId, quantity).apply {
                if (this is OrderResponseSuccess) {
                    checkoutStateProvider.updateOrderDetails(orderDetails)
                } else if (checkoutStateProvider.orderCreated()) {
                    sendEvent(V1EventName.EVENT_NAME_FE_GET_ORDER_FAILED)
                }
            }
        }

    suspend fun validateApp(appId: String? = null): String? =
        withContext(DISPATCHER_IO) {
            runValidateApp(appId)
        }

    /**
     * Runs on Dispatchers.Default rather than DISPATCHER_IO, and checks for
     * ShippingResponseSuccess instead of an order success.
     */
    suspend fun updateShippingOption(shippingOption: ShippingOption): ShippingOptionsResponse =
        withContext(Dispatchers.Default) {
            supportOrderManagement.updateShippingOption(shippingOption).apply {
                if (this is ShippingResponseSuccess) {
                    checkoutStateProvider.updateOrderDetails(orderDetails)
                } else if (checkoutStateProvider.orderCreated()) {
                    sendEvent(V1EventName.EVENT_NAME_FE_GET_ORDER_FAILED)
                }
            }
        }

    suspend fun addCoupon(couponCode: String): OrderResponse =
        withContext(DISPATCHER_IO) {
            supportOrderManagement.addCoupon(couponCode).apply {
                if (this is OrderResponseSuccess) {
                    checkoutStateProvider.updateOrderDetails(orderDetails)
                    // The coupon is recorded only after the order accepts it, so a rejected code
                    // is not stored by this path.
                    checkoutStateProvider.appliedCoupon = couponCode
                } else if (checkoutStateProvider.orderCreated()) {
                    sendEvent(V1EventName.EVENT_NAME_FE_GET_ORDER_FAILED)
                }
            }
        }

    suspend fun removeCoupon(couponCode: String): OrderResponse =
        withContext(DISPATCHER_IO) {
            supportOrderManagement.removeCoupon(couponCode).apply {
                if (this is OrderResponseSuccess) {
                    checkoutStateProvider.updateOrderDetails(orderDetails)
                    // Clears the recorded coupon only when removal succeeded; a failed removal
                    // sends no event here, unlike addCoupon.
                    checkoutStateProvider.appliedCoupon = ""
                }
            }
        }

    /**
     * Completeness is decided by the profile state's own isValid check.
     */
    fun profileComplete(): Boolean =
        checkoutStateProvider.profileState.isValid()

    suspend fun createCart(
        platformCartId: String,
        displayCurrency: String?,
        force: Boolean = true
    ): OrderResponse = withContext(DISPATCHER_IO) {
        // force defaults to true. A successful cart replaces the stored order details, and
        // failures leave state untouched.
        runCreateCart(platformCartId, displayCurrency, force).apply {
            if (this is OrderResponseSuccess) {
                checkoutStateProvider.updateOrderDetails(orderDetails)
            }
        }
    }

    suspend fun createCartWithItems(
        platformOrderItems: List<OrderItem>,
        displayCurrency: String?,
        couponCode: String?,
        force: Boolean = true
    ): OrderResponse = withContext(DISPATCHER_IO) {
        // Follows the same state rule as createCart, with items and an optional coupon passed
        // through; the coupon is not written to appliedCoupon here.
        runCreateCartWithItems(platformOrderItems, displayCurrency, couponCode, force).apply {
            if (this is OrderResponseSuccess) {
                checkoutStateProvider.updateOrderDetails(orderDetails)
            }
        }
    }

    fun latestProfile(): ProfileDetails =
        checkoutStateProvider.profileState

    fun orderCreated(): Boolean =
        checkoutStateProvider.orderCreated()

    suspend fun beginCheckout(displayCurrency: String?): OrderResponse =
        withContext(DISPATCHER_IO) {
            // A null result from order management becomes an InvalidResponse. A success updates
            // the stored order details, and both branches return the result unchanged.
            supportOrderManagement.beginCheckout(displayCurrency)?.let { result ->
                if (result is OrderResponseSuccess) {
                    checkoutStateProvider.updateOrderDetails(result.orderDetails)
                    result
                } else {
                    result
                }
            } ?: InvalidResponse(InvalidArgumentException("No order defined, but tagged as created"))
        }

    /**
     * Returns the order history check as is, with no state change.
     */
    suspend fun checkForDuplicates(): OrderHistoryResponse =
        withContext(DISPATCHER_IO) {
            supportOrderManagement.checkOrderHistory()
        }

    suspend fun cancelOrder(itemId: String): BaseResponse =
        withContext(DISPATCHER_IO) {
            supportOrderManagement.cancelOrder(itemId).apply {
                if (this is BaseResponseSuccess) {
                    // A successful cancel resets the stored order details to a default
                    // CartOrderDetails.
                    checkoutStateProvider.updateOrderDetails(CartOrderDetails())
                }
            }
        }

    /**
     * Both app getters read the app ID details from state on every access.
     */
    val appLogo: String get() = checkoutStateProvider.appIdDetails.logoUrl

    val appName: String get() = checkoutStateProvider.appIdDetails.websiteName

    fun appliedCoupon(): String? = checkoutStateProvider.appliedCoupon

    /**
     * Returns the auth provider's current session without any service call.
     */
    fun sessionState(): Session = checkoutStateProvider.authProvider.session

    /**
     * Update or create the current session, by updating the email to the given value and resetting the session
     */
    suspend fun updateSession(email: String, skipBootstrapChallenge: Boolean = true): SessionResponse {
        // The previous session ID is captured before the update so it can be compared with the
        // refreshed one.
        val sessionId = sessionState().sessionInfo.sessionId
        val updateResult = profileService.updateSession(email, skipBootstrapChallenge)
        // Each failure returns early, leaving the stored session as it was.
        if (updateResult !is SessionResponseSuccess) return updateResult

        val sessionResult = profileService.getSession()
        if (sessionResult !is SessionResponseSuccess) return sessionResult

        // Clean up old session
        if (sessionId.isNotEmpty() && sessionId != sessionResult.session.sessionInfo.sessionId) {
            // Deactivates the old session only when there was one and the server now reports a
            // different ID. For example, old abc and new def deactivates abc, while old abc and
            // new abc does nothing.
            profileService.deactivateUserSession(sessionId)
        }

        // The stored session takes its challenge ID from the update result and its session info
        // from the freshly fetched session.
        checkoutStateProvider.authProvider.updateSession(
            Session(updateResult.session.challengeId, sessionResult.session.sessionInfo)
        )
        // Returns whatever the auth provider now holds after the update.
        return SessionResponseSuccess(checkoutStateProvider.authProvider.session)
    }

    /**
     * Ensure that the current session matches the given email and that the
     * current session has been verified.
     *
     * If there is no current session (or it is invalid) then update it using the
     * specified email if present, otherwise the stored email.
     */
    @VisibleForTesting
    suspend fun synchronizeSession(email: String?, skipBootstrapChallenge: Boolean = true): SessionResponse {
        val sessionId = sessionState().sessionInfo.sessionId

        // The server session is fetched first, and the decision below rests on it.
        val sessionResult = profileService.getSession()
        val changeInEmail = !email.isNullOrEmpty() && sessionResult is SessionResponseSuccess &&
                sessionResult.session.email != email

        // && binds tighter than ||, so an update is needed in three cases: the fetch failed; the
        // session has an email and is either inactive or both non-bootstrap and unverified; or a
        // different email was requested. For example, hasEmail, active, not bootstrap and not
        // verified means update, while the same session but verified is kept.
        val needsUpdateSessionCall = sessionResult is InvalidResponse
                || (
                (sessionResult as SessionResponseSuccess).session.hasEmail &&
                        (!sessionResult.session.isActive || !sessionResult.session.isBootstrap && !sessionResult.session.verified)
                ) || changeInEmail

        if (!needsUpdateSessionCall) {
            // The fetched session is current as it is, and is kept as the current one.
            checkoutStateProvider.authProvider.updateSession((sessionResult as SessionResponseSuccess).session)
            return sessionResult
        }

        // A different email discards the local session before the new one is issued.
        if (changeInEmail) {
            checkoutStateProvider.authProvider.resetSession()
        }

        // just attempt to update the session with the current email address, in hopes of refreshing it
        val refreshEmail = email ?: checkoutStateProvider.fetchStoredEmail().email
        val updateResult = profileService.updateSession(refreshEmail, skipBootstrapChallenge)
        if (updateResult !is SessionResponseSuccess) return updateResult

        val sessionRefreshResult = profileService.getSession()
        if (sessionRefreshResult !is SessionResponseSuccess) return sessionRefreshResult

        // Clean up old session
        if (sessionId.isNotEmpty() && sessionId != sessionRefreshResult.session.sessionInfo.sessionId) {
            profileService.deactivateUserSession(sessionId)
        }

        // Keeps the refreshed session but takes the challenge ID from the update call, then stores
        // and returns that copy.
        val session = sessionRefreshResult.session.copy(challengeId = updateResult.session.challengeId)
        checkoutStateProvider.authProvider.updateSession(session)
        return SessionResponseSuccess(session)
    }

    /**
     * A success carrying a non-empty challenge ID means WrongPin with that new ID. An empty one
     * means the challenge cleared, so bootstrapUser reloads the session and profile, and Validated
     * is returned only if the session is now Verified.
     */
    suspend fun attemptChallenge(pin: String, challengeId: String): ChallengeResult =
        withContext(DISPATCHER_IO) {
            when (val challengeResult = profileService.attemptChallenge(pin, challengeId)) {
                is ChallengeResponseSuccess -> {
                    // stale ID was submitted, or incorrect pin entered
                    if (!challengeResult.challengeId.isNullOrEmpty()) {
                        return@withContext ChallengeResult.WrongPin(challengeResult.challengeId!!)
                    } else {
                        // Re-bootstraps with the auth provider's email, which also loads the
                        // profile when no challenge is pending.
                        val email = checkoutStateProvider.authProvider.email
                        return@withContext when (val refreshResponse = bootstrapUser(email)) {
                            is SessionResponseSuccess -> {
                                if (refreshResponse.session.state == SessionState.Verified) {
                                    ChallengeResult.Validated
                                } else {
                                    ChallengeResult.AuthError
                                }
                            }

                            else -> {
                                ChallengeResult.ServiceError
                            }
                        }
                    }
                }

                is InvalidResponse -> {
                    // Missing error parts collapse to empty strings. For example, code invalid_pin
                    // yields WrongPin with the submitted ID, code x with no i18nCode yields
                    // ApiErrorResponse(guardian.x), and a present i18nCode is used as is.
                    val serviceCode = challengeResult.apiError?.message?.code ?: ""
                    val errorMessageCode = challengeResult.apiError?.let { it.i18nCode ?: GUARDIAN_TYPE + serviceCode } ?: ""
                    return@withContext if (serviceCode != ERROR_CODE_INVALID_PIN)
                        ChallengeResult.ApiErrorResponse(errorMessageCode)
                    else
                        ChallengeResult.WrongPin(challengeId)
                }

                else -> {
                    // Any other response type is reported as a service error.
                    return@withContext ChallengeResult.ServiceError
                }
            }
        }

    /**
     * Fetch a new sessionId (if the old one was stale)
     */
    suspend fun resendChallengeEmail(email: String): String {
        // Runs on the caller's dispatcher. On success only the challenge ID is replaced in state
        // and returned; on failure the challenge ID already in state is returned, so the caller
        // still gets an ID.
        val result = profileService.updateSession(email)
        val activeSession = checkoutStateProvider.authProvider.session
        if (result is SessionResponseSuccess) {
            checkoutStateProvider.authProvider.updateChallengeId(result.session.challengeId)
            return result.session.challengeId
        }
        return activeSession.challengeId
    }

    suspend fun clearUserInfo() {
        // Clears stored email details and then resets the auth provider's session.
        checkoutStateProvider.repository.clearEmailDetails()
        checkoutStateProvider.authProvider.resetSession()
    }

    /**
     * Deletes the email and refreshes the profile and session.
     */
    suspend fun deleteEmail(emailId: String): BaseResponse =
        withContext(DISPATCHER_IO) {
            // An email deletion counts as success only if the following profile and session sync
            // succeeds; otherwise the sync's profile response is returned, cast to BaseResponse.
            when (val response = profileService.deleteEmail(emailId)) {
                is BaseResponseSuccess -> return@withContext when (
                    val profileRefreshResponse = syncProfileAndSession()
                ) {
                    is ProfileResponseSuccess -> response
                    else -> profileRefreshResponse as BaseResponse
                }
                else -> response
            }
        }

    // Events
    suspend fun sendEvent(vararg eventName: V1EventName) {
        // Passes the vararg array as one value to runSendEvent on the IO dispatcher; the order
        // methods call this from inside their own withContext blocks.
        withContext(DISPATCHER_IO) {
            runSendEvent(eventName)
        }
    }
}
