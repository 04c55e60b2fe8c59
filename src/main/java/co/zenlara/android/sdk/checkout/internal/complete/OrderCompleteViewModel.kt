/*
 * Runs the order-received screen of a checkout. It loads the order held by checkoutApi into screen
 * state and turns user actions into checkoutApi calls for coupons, item quantity, item removal and
 * the shipping option. Every successful call replaces the state's order with a copy rebuilt by
 * getUpdatedOrderDetails. Every success except the shipping change also emits an OrderUpdated
 * global effect. Failures emit a screen effect, and the non-coupon failures also rebuild state
 * from the order checkoutApi still holds. Both lateinit fields must be injected before onLoad,
 * startTimer or any action runs, since every path reads them.
 */
package co.zenlara.android.sdk.checkout.internal.complete

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.toEffect
import co.zenlara.android.sdk.internal.Extensions.toPurchaseInfo
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.StartTimer
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingResponseSuccess
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Has an empty constructor and gets its dependencies through field injection, so construction
 * alone leaves it unusable. It starts from a default OrderCompleteState.
 */
internal class OrderCompleteViewModel() :
    ViewModelBase<OrderCompleteState, OrderCompleteActions, OrderCompleteEffect>(
        initialState = OrderCompleteState()
    ) {

    /**
     * Supplies the current order, the applied coupon, the latest profile and the mutating calls;
     * state is always derived from what it returns.
     */
    @Inject
    lateinit var checkoutApi: CheckoutApi

    /**
     * Shared effect stream; startTimer emits into it directly rather than through emitEffect.
     */
    @Inject
    internal lateinit var globalEffects: MutableSharedFlow<BaseServiceEffect>

    /**
     * Reads the order checkoutApi holds at call time, not the copy kept in screen state.
     */
    fun getSecondsLeft() = checkoutApi.orderDetails.getSecondsLeft()

    fun onLoad() {
        // Builds the state on Dispatchers.IO, so setState here is called from an IO thread rather
        // than the main one.
        viewModelScope.launch(Dispatchers.IO) {
            setState {
                copy(
                    orderDetails = getUpdatedOrderDetails(checkoutApi.orderDetails),
                    appliedCoupon = checkoutApi.appliedCoupon()
                )
            }
        }
    }

    /**
     * Fire-and-forget: emit suspends inside the launched coroutine, so the caller returns before
     * the StartTimer effect is delivered.
     */
    fun startTimer() {
        viewModelScope.launch {
            globalEffects.emit(StartTimer)
        }
    }

    /**
     * Several branches launch a coroutine and then send analytics, so the analytics event is
     * queued before the API result is known.
     */
    override fun onAction(action: OrderCompleteActions) {
        when (action) {
            is CouponAdded -> {
                addCoupon(action.couponCode)
                // Sent whether the coupon is accepted or rejected, because addCoupon only launches
                // its request and returns.
                sendEvent(V1EventName.EVENT_NAME_FE_DISCOUNT_CODE_ADDED)
            }
            is CouponRemoved -> removeCoupon(action.couponCode)
            is OrderItemRemoved -> removeOrderItem(action.orderItemId)
            is OrderQuantityChanged -> changeOrderQuantity(action.orderItemId, action.quantity)
            is ShippingOptionSelected -> {
                selectShippingOption(action.option)
                sendEvent(V1EventName.EVENT_NAME_FE_SHIPPING_OPTION_CHANGED)
            }
            // Purchase info comes from checkoutApi.orderDetails, not from the rebuilt order in
            // screen state.
            SendOrderCompleteCheckoutEvent -> {
                emitGlobalEffect(
                    FastCheckoutEvent.OrderCreated(
                        checkoutApi.orderDetails.toPurchaseInfo()
                    ).toEffect()
                )
            }
            // Screen-view analytics only; state and order are untouched.
            OrderSuccessEvent -> {
                sendEvent(
                    V1EventName.EVENT_NAME_FE_ORDER_RECEIVED_SCREEN_VIEWED
                )
            }
            EditAddressClickEvent -> {
                sendEvent(
                    V1EventName.EVENT_NAME_FE_ORDER_RECEIVED_SHIPPING_ADDRESS_EDITED
                )
            }
            EditPaymentClickEvent -> {
                sendEvent(V1EventName.EVENT_NAME_FE_ORDER_RECEIVED_PAYMENT_METHOD_EDITED)
            }
            EditPhoneClickEvent -> {
                sendEvent(V1EventName.EVENT_NAME_FE_ORDER_RECEIVED_PHONE_NUMBER_EDITED)
            }
            // Navigation only; no API call or state change.
            ReturnToStoreClicked -> {
                emitEffect(NavigateToStoreEffect)
            }
        }
    }


    /**
     * Unlike the other mutations, success here emits no OrderUpdated global effect; the coupon is
     * re-read from checkoutApi after the update.
     */
    private fun selectShippingOption(option: ShippingOption) {
        viewModelScope.launch {
            when (val response = checkoutApi.updateShippingOption(option)) {
                is InvalidResponse -> {
                    emitEffect(OrderUpdateError)
                    // Rebuilds state from checkoutApi.orderDetails so the screen shows the order
                    // the API still holds after the failed change.
                    resetCurrentState()
                }
                is ShippingResponseSuccess -> {
                    setState {
                        copy(
                            orderDetails = getUpdatedOrderDetails(response.orderDetails),
                            appliedCoupon = checkoutApi.appliedCoupon()
                        )
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun changeOrderQuantity(orderItemId: String, quantity: Int) {
        viewModelScope.launch {
            when (val response = checkoutApi.updateItemQuantity(orderItemId, quantity)) {
                is InvalidResponse -> {
                    emitEffect(OrderUpdateError)
                    resetCurrentState()
                }
                is OrderResponseSuccess -> {
                    setState {
                        copy(
                            orderDetails = getUpdatedOrderDetails(response.orderDetails),
                            appliedCoupon = checkoutApi.appliedCoupon(),
                        )
                    }
                    // Built from checkoutApi.orderDetails rather than response.orderDetails; the
                    // same pattern follows every successful item or coupon change.
                    emitGlobalEffect(
                        FastCheckoutEvent.OrderUpdated(checkoutApi.orderDetails.toPurchaseInfo()).toEffect()
                    )
                }
            }
        }
    }

    @VisibleForTesting
    fun removeOrderItem(orderItemId: String) {
        viewModelScope.launch {
            when (val response = checkoutApi.removeOrderItem(orderItemId)) {
                is InvalidResponse -> {
                    // Removal failure uses OrderRemovedError, a different effect from the
                    // OrderUpdateError used for quantity and shipping failures.
                    emitEffect(OrderRemovedError)
                    resetCurrentState()
                }
                is OrderResponseSuccess -> {
                    setState {
                        copy(
                            orderDetails = getUpdatedOrderDetails(response.orderDetails),
                            appliedCoupon = checkoutApi.appliedCoupon(),
                        )
                    }
                    emitGlobalEffect(
                        FastCheckoutEvent.OrderUpdated(checkoutApi.orderDetails.toPurchaseInfo()).toEffect()
                    )
                }
            }
        }
    }

    @VisibleForTesting
    fun resetCurrentState() {
        setState {
            copy(
                orderDetails = getUpdatedOrderDetails(checkoutApi.orderDetails),
                appliedCoupon = checkoutApi.appliedCoupon(),
            )
        }
    }

    @VisibleForTesting
    fun removeCoupon(couponCode: String) {
        viewModelScope.launch {
            when (val response = checkoutApi.removeCoupon(couponCode)) {
                is InvalidResponse -> {
                    // Removal failure shows only the generic message and leaves state untouched,
                    // so the coupon stays displayed as applied.
                    emitEffect(
                        InvalidCouponEffect(
                            couponCode,
                            ErrorMessage.Int(R.string.captionsomethingWentWrong)
                        )
                    )
                }
                is OrderResponseSuccess -> {
                    setState {
                        copy(
                            orderDetails = getUpdatedOrderDetails(response.orderDetails),
                            appliedCoupon = ""
                        )
                    }

                    emitGlobalEffect(
                        FastCheckoutEvent.OrderUpdated(checkoutApi.orderDetails.toPurchaseInfo()).toEffect()
                    )
                }
            }
        }
    }

    @VisibleForTesting
    fun addCoupon(couponCode: String) {
        viewModelScope.launch {
            when (val response = checkoutApi.addCoupon(couponCode)) {
                is InvalidResponse -> {
                    // Branch order decides the message: known i18n codes first, then substrings of
                    // messageError, then "order.unknown", then any other non-empty code. Example:
                    // code "order.unknown" with a message containing "couldn't be applied" stops
                    // at the substring branch, so no unknown-coupon analytics event is sent.
                    val errorMessage = when {
                        response.i18nCode == "blender.couponnotexists" ||
                            response.i18nCode == "blender.couponnotfound" -> {
                            sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_UNKNOWN)

                            // Send i18n code  and it will figure out the error message
                            ErrorMessage.I18N(response.i18nCode)
                        }
                        response.i18nCode == "blender.expiredcoupon" -> {
                            sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_EXPIRED)

                            // Send i18n code  and it will figure out the error message
                            ErrorMessage.I18N(response.i18nCode)
                        }
                        // contains is case-sensitive, so "Too many requests" falls through to the
                        // later branches.
                        response.messageError.contains("too many requests") -> {
                            // User hit too many requests
                            ErrorMessage.Int(R.string.blender_couponnotfound)
                        }
                        response.messageError.contains("couldn't be applied") -> {
                            ErrorMessage.Int(R.string.blender_couponnotfound)
                        }
                        response.i18nCode == "order.unknown" -> {
                            sendEvent(
                                V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_UNKNOWN
                            )

                            ErrorMessage.Int(R.string.blender_couponnotfound)
                        }
                        // Any unlisted, non-empty code is passed through unchanged to be resolved
                        // as an I18N message.
                        response.i18nCode.isNotEmpty() -> {
                            // Send i18n code  and it will figure out the error message
                            ErrorMessage.I18N(response.i18nCode)
                        }
                        else -> {
                            // code was blank, do the default something went wrong message
                            ErrorMessage.Int(R.string.captionsomethingWentWrong)
                        }
                    }

                    // Carries the entered couponCode so the error can be tied to that code.
                    emitEffect(
                        InvalidCouponEffect(
                            couponCode,
                            errorMessage
                        )
                    )

                }
                is OrderResponseSuccess -> {
                    setState {
                        copy(
                            orderDetails = getUpdatedOrderDetails(response.orderDetails),
                            appliedCoupon = couponCode
                        )
                    }

                    emitGlobalEffect(
                        FastCheckoutEvent.OrderUpdated(checkoutApi.orderDetails.toPurchaseInfo()).toEffect()
                    )
                }
            }
        }
    }

    /**
     * Only the order's first payment method is used: the profile's method with the same
     * paymentInfoId replaces the order's list, so the list holds zero or one entries. Example:
     * order [A id 7], profile [B id 3, C id 7] gives [C]. The address phone becomes the
     * international number of the profile phone whose id equals orderShipToIds.phoneId, or "" if
     * none matches; a null address stays null.
     */
    fun getUpdatedOrderDetails(orderDetails: CartOrderDetails): CartOrderDetails {
        val order = orderDetails.order
        val profile = checkoutApi.latestProfile()
        val orderPayment = order.paymentMethods.firstOrNull()
        val selectedProfilePayment =
            profile.paymentMethods.firstOrNull { it.paymentInfoId == orderPayment?.paymentInfoId }
        val orderShipToIds = order.orderShipToIds
        val selectedPhone = profile.phones.firstOrNull { it.id == orderShipToIds.phoneId }

        val creditCardInfoList = selectedProfilePayment?.let { listOf(it) } ?: listOf()
        val addressWithPhone =
            order.address?.copy(phoneNum = selectedPhone?.internationalNumber ?: "")

        return orderDetails.copy(
            order = order.copy(
                address = addressWithPhone,
                paymentMethods = creditCardInfoList
            ),
        )
    }

    /**
     * Launched on IO and never awaited, so callers continue at once and any result of the send is
     * not observed here.
     */
    private fun sendEvent(event: V1EventName) {
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(event)
        }
    }
}
