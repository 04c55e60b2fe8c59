/*
 * Drives the checkout screen's startup flow. It validates the app id, bootstraps the user session
 * through CheckoutApi and creates a cart from the platform order info. Each outcome becomes a
 * single screen effect, such as a PIN challenge, profile completion, a duplicate warning, a placed
 * order or an error. loadCheckoutData must run first, because it stores the email and order info
 * that startCartCreation later reuses. Analytics events go out fire-and-forget on the IO
 * dispatcher alongside the effects, while a separate collector maps service-level effects from a
 * shared flow into screen effects, one of which starts a countdown that reports the completed
 * order when it ends.
 */
package co.zenlara.android.sdk.checkout.internal

import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.toEffect
import co.zenlara.android.sdk.internal.Extensions.fromProduct
import co.zenlara.android.sdk.internal.Extensions.toPurchaseInfo
import co.zenlara.android.sdk.internal.common.auth.SessionState
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.RequiresUpgradeError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.StartTimer
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistorySuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * onAction ignores every action; the screen drives this view model through its internal functions
 * instead, and each result reaches the UI as an effect.
 */
internal class FastCheckoutActivityViewModel : ViewModelBase<CheckoutState, CheckoutActions, CheckoutEffect>(CheckoutState) {

    @Inject
    lateinit var checkoutApi: CheckoutApi

    /**
     * Shared stream of service-level effects that collectMessages translates into screen effects.
     */
    @Inject
    lateinit var externalEffects: MutableSharedFlow<BaseServiceEffect>

    /**
     * Holds the running order countdown so that a restart or onCleared can cancel it.
     */
    private var timer: CountDownTimer? = null

    override fun onAction(action: CheckoutActions) = Unit

    /**
     * Set only after the app id validates. startCartCreation reads it, so calling that first
     * throws inside its runCatching and ends in BaseErrorExit.
     */
    @VisibleForTesting
    internal lateinit var initialPlatformOrderInfo: PlatformOrderInfo

    /**
     * Email from the last successful validation, reused with initialPlatformOrderInfo when cart
     * creation is restarted.
     */
    private var initialEmail: String? = null
    /**
     * This is the entry point for getting the user to complete the Fast checkout process.
     *
     * At this point it verifies the ID of a valid retailer, and then fetches the
     * user profile to see if a checkout can begin.
     *
     * If a checkout can begin, the next screen will be either
     *  a) The complete profile screen
     *  b) The session is already complete, and the cart is generated and returned
     *
     * Or it is an error condition:
     *
     *  1) Invalid PIN required
     *  2) Backend error
     *
     */
    internal fun loadCheckoutData(appId: String, platformOrderInfo: PlatformOrderInfo, email: String? = null) {
        viewModelScope.launch {
            // Any exception from validation or cart creation lands in onFailure, which reports
            // both the app-id failure and the initiate-checkout failure.
            runCatching {
                val error = checkoutApi.validateApp(appId)
                val effect = if (error != null) {
                    // The AppId is not a valid retailer
                    sendEvent(V1EventName.EVENT_NAME_FE_APPLICATION_ID_FAILED)
                    // Only the app_not_found code gets a specific message; every other validation
                    // error exits with the generic one.
                    if (error == "guardian.app_not_found") Error(SDKMessageType.AppIdNotFound)
                    else Error(SDKMessageType.BaseErrorExit)
                } else {
                    initialEmail = email
                    initialPlatformOrderInfo = platformOrderInfo
                    createCart(email, platformOrderInfo)
                }

                // A null effect means processInvalidCartCreation has already emitted its own
                // error, so nothing more is sent here.
                effect?.let { emitEffect(it) }
            }.onFailure {
                sendEvent(
                        V1EventName.EVENT_NAME_FE_APPLICATION_ID_FAILED,
                        V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_INITIATECHECKOUT
                )
                emitEffect(Error(SDKMessageType.BaseErrorExit))
            }
            // Sent after every outcome, failures included, because it sits outside runCatching.
            sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_SCREEN_VIEWED)
        }
    }

    /**
     * A failure surfaces only as a generic exit; success emits no effect.
     */
    internal fun clearUserInfo() {
        viewModelScope.launch {
            runCatching {
                checkoutApi.clearUserInfo()
            }.onFailure {
                emitEffect(Error(SDKMessageType.BaseErrorExit))
            }
        }
    }

    /**
     * Replays cart creation with the values saved by loadCheckoutData, mapping any exception to
     * the generic exit.
     */
    internal fun startCartCreation() {
        viewModelScope.launch {
            runCatching {
                val effect = createCart(initialEmail, initialPlatformOrderInfo)
                effect?.let { emitEffect(it) }
            }.onFailure {
                emitEffect(Error(SDKMessageType.BaseErrorExit))
            }
        }
    }

    /**
     * Returns the effect to emit, or null when an invalid cart response has already been handled.
     */
    private suspend fun createCart(email: String?, platformOrderInfo: PlatformOrderInfo): CheckoutEntryRedirectionEffect? {
        // Step 1. Retrieve the user profile from the backend

        return when (val session = checkoutApi.bootstrapUser(email, true)) {
            is SessionResponseSuccess -> {
                // A PIN challenge takes priority over everything else: no event is sent and no
                // cart is created.
                if (session.requiresPin) RequiresPin(session.session.challengeId)
                else {
                    sendEvent(V1EventName.EVENT_NAME_FE_SESSION_NO_CHALLENGE_RETRIEVED)

                    val state = session.session.state
                    if (shouldCheckForDuplicates(state)) {
                        val duplicates = createCartAndCheckForDuplicates(platformOrderInfo)
                        // A null list means the cart response was invalid. processInvalidCartCreation
                        // has already emitted the error, so no further effect is returned.
                        duplicates?.let { processDuplicateResponse(it) }
                    } else {
                        // A session that is neither verified nor bootstrapped, or whose profile is
                        // incomplete, goes to profile completion before any cart exists.
                        CompleteProfileLoader
                    }
                }
            }
            is InvalidResponse -> {
                // A failed bootstrap can still carry a challenge. A missing or blank one becomes
                // an empty string and falls through to the profile failure.
                val pin = session.apiError?.challengeRequested ?: ""
                if (pin.isNotBlank()) RequiresPin(pin) else {
                    sendEvent(V1EventName.EVENT_NAME_FE_GET_PROFILE_FAILED)
                    Error(SDKMessageType.BaseErrorExit)
                }
            }
            else -> {
                sendEvent(V1EventName.EVENT_NAME_FE_GET_PROFILE_FAILED)
                Error(SDKMessageType.BaseErrorExit)
            }
        }
    }

    /**
     * An empty list, for example from a failed history lookup, counts as no duplicates and becomes
     * OrderPlaced; one or more items become DuplicateOrderItems.
     */
    private fun processDuplicateResponse(duplicates: List<OrderItem>): CheckoutEntryRedirectionEffect {
        return if (duplicates.isNotEmpty()) {
            DuplicateOrderItems(duplicates)
        } else OrderPlaced
    }

    /**
     * Because && short-circuits, profileComplete is consulted only when the state is Verified or
     * Bootstrapped.
     */
    @VisibleForTesting
    fun shouldCheckForDuplicates(state: SessionState) =
            (state == SessionState.Verified || state == SessionState.Bootstrapped)
                    && checkoutApi.profileComplete()

    /** Creates cart first, then checks for duplicates if cart created successfully */
    @VisibleForTesting
    suspend fun createCartAndCheckForDuplicates(platformOrderInfo: PlatformOrderInfo): List<OrderItem>? {
        // When neither a cart id nor items were given, createCartFromPlatformInfo returns null;
        // that null falls to the else branch and yields an empty list.
        when (val cartResponse = createCartFromPlatformInfo(platformOrderInfo)) {
            is OrderResponseSuccess -> checkoutApi.checkForDuplicates().let {
                return if (it is OrderHistorySuccess) {
                    it.orderItems
                } else {
                    // A failed duplicate lookup is not fatal: it is logged and treated as no
                    // duplicates.
                    FastLogger.w("Unable to get duplicates order for cart ${cartResponse.orderDetails.cartId}")
                    emptyList()
                }
            }
            is InvalidResponse -> {
                processInvalidCartCreation(cartResponse)
                // Null tells createCart that the error effect has already been emitted.
                return null
            }
            else -> return emptyList()
        }
    }

    @VisibleForTesting
    internal fun processInvalidCartCreation(cartResponse: InvalidResponse) {
        sendEvent(
                V1EventName.EVENT_NAME_FE_CREATE_CART_FAILED,
                V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_INITIATECHECKOUT
        )
        // Known i18n codes map to specific messages that name the app; any other code gives the
        // generic exit.
        when (cartResponse.i18nCode) {
            "blender.productnotpurchasable",
            "blender.insufficientstock",
            "blender.productnotfound" -> {
                sendEvent(V1EventName.EVENT_NAME_FE_PRODUCT_UNAVAILABLE_SCREEN_VIEWED)
                emitEffect(Error(SDKMessageType.ProductUnavailable(checkoutApi.appName)))
            }
            "blender.variantnotselected" -> {
                emitEffect(Error(SDKMessageType.ProductInfoMissing(checkoutApi.appName)))
            }
            "order.no_available_shipping_option" -> {
                sendEvent(V1EventName.EVENT_NAME_FE_GET_SHIPPING_FAILED)
                emitEffect(Error(SDKMessageType.InvalidAddress(checkoutApi.appName)))
            }
            else -> {
                emitEffect(Error(SDKMessageType.BaseErrorExit))
            }
        }
    }

    private suspend fun createCartFromPlatformInfo(platformOrderInfo: PlatformOrderInfo): OrderResponse? {
        // The platform cart id takes priority. Items are used only when the id is empty, and when
        // there are neither the result is null.
        return if (platformOrderInfo.platformCartId.isNotEmpty()) {
            checkoutApi.createCart(platformOrderInfo.platformCartId, platformOrderInfo.displayCurrency)
        } else if (platformOrderInfo.platformOrderItems.isNotEmpty()) {
            val items = platformOrderInfo.platformOrderItems.map { OrderItem.fromProduct(it) }
            checkoutApi.createCartWithItems(items, platformOrderInfo.displayCurrency, platformOrderInfo.couponCode)
        } else null
    }

    /**
     * Call this once per view model. Each call starts another collector on the shared flow, and
     * each collector emits its own effect for every value; collection lasts until viewModelScope
     * is cancelled.
     */
    fun collectMessages() {
        viewModelScope.launch {
            externalEffects.collect {
                this@FastCheckoutActivityViewModel.emitEffect(
                        when (it) {
                            ConnectivityError -> DisplayErrorEffect(DisplayErrorType.NETWORK)
                            ServiceError -> DisplayErrorEffect(DisplayErrorType.BACKEND)
                            RequiresUpgradeError -> UpgradeRequired
                            StartTimer -> {
                                startTimer()
                                TimerStarted
                            }
                        })
            }
        }
    }

    /** This creates the cart from the platform order info */
    fun createCart(platformOrderInfo: PlatformOrderInfo) {
        // Unlike the private overload, this skips the session check, and a successful cart always
        // leads to CompleteProfile.
        viewModelScope.launch {
            runCatching {
                val initialResponse = createCartFromPlatformInfo(platformOrderInfo)
                val address = checkoutApi.latestProfile().defaultAddress

                // Without shipping options, retry with the profile's default address
                if (initialResponse is OrderResponseSuccess && address != null
                        && initialResponse.orderDetails.order.shippingOptions.isEmpty()) {
                    // Pauses briefly before updating the address. The update result replaces the
                    // first response only when it succeeds, so a failed update still keeps the
                    // created cart.
                    delay(100)
                    val response = checkoutApi.updateCartOrderAddress(address)
                    if (response is OrderResponseSuccess) {
                        response
                    } else initialResponse
                } else initialResponse
            }.onSuccess {
                // An invalid response goes through processInvalidCartCreation for its specific
                // message; a null response, from a missing cart id and items, gives the generic
                // exit.
                when (it) {
                    is OrderResponseSuccess -> emitEffect(CompleteProfile)
                    is InvalidResponse -> processInvalidCartCreation(it)
                    else -> emitEffect(Error(SDKMessageType.BaseErrorExit))
                }
            }.onFailure {
                emitEffect(Error(SDKMessageType.BaseErrorExit))
            }
        }
    }

    private fun startTimer() {
        // Cancelling first keeps a repeated StartTimer from running two countdowns at once.
        timer?.cancel()
        var secondsRemaining = checkoutApi.orderDetails.getSecondsLeft()
        if (secondsRemaining >= 1) {
            // Seconds are converted to milliseconds with one-second ticks; for example, 90 seconds
            // left gives a 90000 ms countdown that finishes after about 90 ticks.
            timer = object : CountDownTimer(secondsRemaining * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    secondsRemaining = (millisUntilFinished / 1000).toInt()
                }

                override fun onFinish() {
                    emitTimerEndedEvent()
                }
            }
            timer?.start()
        } else {
            // With less than one second left, the order is reported as ended at once and no timer
            // is created.
            secondsRemaining = 0
            emitTimerEndedEvent()
        }
    }

    /**
     * Sends the end-state event, publishes OrderCompleted with the order's purchase info to the
     * global effect stream, then tells the screen to show the view-order message.
     */
    private fun emitTimerEndedEvent() {
        sendEvent(V1EventName.EVENT_NAME_FE_ORDER_RECEIVED_END_STATE_SCREEN_VIEWED)
        val eventPayload = checkoutApi.orderDetails.toPurchaseInfo()
        emitGlobalEffect(FastCheckoutEvent.OrderCompleted(eventPayload).toEffect())
        emitEffect(ShowViewOrderMessage)
    }

    override fun onCleared() {
        // Stops a pending countdown so that onFinish cannot emit after the view model is cleared.
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    private fun sendEvent(vararg eventName: V1EventName) {
        // Fire-and-forget on the IO dispatcher, so events are not ordered against the effects
        // emitted alongside them, and their failures do not reach the callers' runCatching.
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(*eventName)
        }
    }
}
