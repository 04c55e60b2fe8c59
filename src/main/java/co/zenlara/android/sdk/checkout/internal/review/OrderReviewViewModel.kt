/*
 * Runs the order review screen: it builds an order summary from the cart that checkoutApi holds,
 * turns user actions into calls on that API, and reports results as screen effects, analytics
 * events and, when the order is already created, events for the host app. Each network call runs
 * in viewModelScope on the IO dispatcher from dispatcherProvider. A success rebuilds state from
 * the order details in the response. Some failures rebuild state from checkoutApi.orderDetails
 * before showing an error. The pageType set by load decides how summaries are composed and whether
 * startTimer does anything, so load should run before startTimer and before any action that
 * rebuilds state.
 */
package co.zenlara.android.sdk.checkout.internal.review

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.toEffect
import co.zenlara.android.sdk.checkout.internal.components.data.OrderDetailPageType
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewEffects.InvalidCouponEffect
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewEffects.NavigateBackEffect
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewEffects.NavigateCancelOrderEffect
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewEffects.NavigateToOrderPlacedEffect
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewEffects.OrderCancelledEffect
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewEffects.ShowCheckoutErrorEffect
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewEffects.ShowIncompleteProfileErrorEffect
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewEffects.ShowNetworkError
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.StartTimer
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.service.CheckoutApi
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * State starts as a default OrderReviewState until load composes a summary. The three injected
 * lateinit fields must be set before load, startTimer or onAction is called, or they throw
 * UninitializedPropertyAccessException.
 */
internal class OrderReviewViewModel: ViewModelBase<OrderReviewState, OrderReviewActions, OrderReviewEffects>(initialState = OrderReviewState()){

    /**
     * Performs each call and also holds the current order in orderDetails, which this class reads
     * both before and after calls.
     */
    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Shared flow for effects outside this screen; here it only carries StartTimer.
     */
    @Inject
    internal lateinit var globalEffects: MutableSharedFlow<BaseServiceEffect>

    /**
     * Stays REVIEW_ORDER until load receives a non-empty page type name.
     */
    private var pageType: OrderDetailPageType = OrderDetailPageType.REVIEW_ORDER

    /**
     * An empty name returns early, leaving pageType and state as they were. A name that is no
     * OrderDetailPageType constant makes valueOf throw IllegalArgumentException. No network call
     * is made; the summary comes from the cached orderDetails.
     */
    fun load(pageType: String) {
        if(pageType.isEmpty()) return
        this.pageType= OrderDetailPageType.valueOf(pageType)
        val orderDetails = checkoutApi.orderDetails
        setState {
            copy(
                orderSummary = OrderSummaryData.composeFromCart(
                    orderDetails,
                    this@OrderReviewViewModel.pageType
                )
            )
        }
    }

    /**
     * Emits only in CANCEL mode and does nothing for any other page type. The emit runs on
     * viewModelScope's default main dispatcher.
     */
    fun startTimer() {
        if (pageType == OrderDetailPageType.CANCEL) {
            viewModelScope.launch { globalEffects.emit(StartTimer) }
        }
    }

    /**
     * Analytics events are launched in their own coroutine before the handler runs, so they are
     * not ordered against the handler's API call. CompletePurchaseClicked, DoneClicked and
     * RemoveCouponClicked send no event here.
     */
    override fun onAction(action: OrderReviewActions) {
        when (action) {
            is OrderReviewActions.AddCouponClicked -> {
                sendEvent(V1EventName.EVENT_NAME_FE_DISCOUNT_CODE_ADDED)
                handleAddCouponClicked(action)
            }

            is OrderReviewActions.CompletePurchaseClicked -> {
                handleCompletePurchaseClicked()
            }

            is OrderReviewActions.ChangeQuantityClicked -> {
                sendEvent(V1EventName.EVENT_NAME_FE_QUANTITY_CHANGED)
                handleChangeQuantityClicked(action)
            }

            is OrderReviewActions.DoneClicked -> {
                handleDoneClicked()
            }

            is OrderReviewActions.RemoveCouponClicked -> {
                handleRemoveCouponClicked(action)
            }

            is OrderReviewActions.RemoveItemClicked -> {
                sendEvent(V1EventName.EVENT_NAME_FE_ITEM_REMOVED)
                handleRemoveItemClicked(action)
            }

            is OrderReviewActions.CancelOrder -> {
                emitEffect(NavigateCancelOrderEffect)
            }

            is OrderReviewActions.OrderReviewViewedEvent -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CART_SCREEN_VIEWED)
            }
        }
    }

    /**
     * A valid profile leads to the order placed screen and an invalid one to the incomplete
     * profile error. An InvalidResponse with HTTP 401 also shows the incomplete profile error. Any
     * other response shows a checkout error tagged with the order's short id, and an exception
     * thrown by the sync shows one without it.
     */
    private fun handleCompletePurchaseClicked(
    ) {
        viewModelScope.launch(dispatcherProvider.io()) {
            runCatching {
                checkoutApi.syncProfileAndSession()
            }.onSuccess {
                when (it) {
                    is ProfileResponseSuccess -> {
                        if (it.profileDetails.isValid()) {
                            emitEffect(NavigateToOrderPlacedEffect)
                        } else {
                            emitEffect(ShowIncompleteProfileErrorEffect)
                        }
                    }
                    else -> {
                        // An unauthorized response means the profile still needs to be completed
                        if ((it as? InvalidResponse)?.error is HttpFailureException &&
                            ((it as InvalidResponse).error as HttpFailureException).code == HttpURLConnection.HTTP_UNAUTHORIZED
                        ) {
                            emitEffect(ShowIncompleteProfileErrorEffect)
                        } else {
                            // The request id is read from the cached order at this point, after
                            // the sync call has returned.
                            emitEffect(
                                ShowCheckoutErrorEffect(
                                    requestId = checkoutApi.orderDetails.order.shortOrderId
                                )
                            )
                        }
                    }
                }
            }.onFailure {
                // Only reached when syncProfileAndSession throws, so requestId keeps its default.
                emitEffect(
                    ShowCheckoutErrorEffect()
                )
            }
        }
    }

    /**
     * On InvalidResponse, the error is shown and state is rebuilt from checkoutApi.orderDetails
     * rather than the requested quantity. Any response that is neither type leaves state
     * unchanged.
     */
    private fun handleChangeQuantityClicked(action: OrderReviewActions.ChangeQuantityClicked) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val response = checkoutApi.updateItemQuantity(action.itemId, action.quantity)
            when (response) {
                is InvalidResponse -> {
                    emitEffect(ShowNetworkError)
                    updateState(checkoutApi.orderDetails)
                }
                is OrderResponseSuccess -> updateState(response.orderDetails)
            }
        }

    }

    /**
     * Uses the current pageType, so the summary is composed the same way load would compose it.
     */
    private fun updateState(orderDetails: CartOrderDetails) {
        setState {
            copy(
                orderSummary = OrderSummaryData.composeFromCart(
                    orderDetails,
                    pageType
                )
            )
        }
    }

    /**
     * Only InvalidResponse and OrderResponseSuccess are handled; any other response changes
     * nothing. Every failure becomes an InvalidCouponEffect that carries the code the user typed.
     */
    private fun handleAddCouponClicked(action: OrderReviewActions.AddCouponClicked) {
        val coupon = action.couponCode
        viewModelScope.launch(dispatcherProvider.io()) {
            val response = checkoutApi.addCoupon(action.couponCode)
            when (response) {
                is InvalidResponse -> {
                    // Map the backend error to the message shown for the coupon field
                    val effect = when {
                        (response.i18nCode == "blender.couponnotexists" || response.i18nCode == "blender.couponnotfound") -> {
                            // Branches are checked top to bottom and the first match wins. For
                            // example, i18nCode "blender.expiredcoupon" takes the expired branch
                            // and never reaches the generic isNotEmpty one.
                            sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_UNKNOWN)
                            InvalidCouponEffect(
                                couponCode = coupon,
                                errorMessage = ErrorMessage.I18N(response.i18nCode)
                            )
                        }

                        (response.i18nCode == "blender.expiredcoupon") -> {
                            sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_EXPIRED)
                            InvalidCouponEffect(
                                couponCode = coupon,
                                errorMessage = ErrorMessage.I18N(response.i18nCode)
                            )
                        }

                        (response.messageError.contains("too many requests")) -> {
                            // These two message text checks map to the couponnotfound string
                            // resource and send no analytics event.
                            InvalidCouponEffect(
                                couponCode = coupon,
                                errorMessage = ErrorMessage.Int(co.zenlara.android.sdk.internal.R.string.blender_couponnotfound)
                            )
                        }

                        (response.messageError.contains("couldn't be applied")) -> {
                            InvalidCouponEffect(
                                couponCode = coupon,
                                errorMessage = ErrorMessage.Int(co.zenlara.android.sdk.internal.R.string.blender_couponnotfound)
                            )
                        }

                        (response.i18nCode == "order.unknown") -> {
                            // This must stay above the isNotEmpty branch; otherwise
                            // "order.unknown" would be shown as a raw i18n code instead of the
                            // couponnotfound resource.
                            sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_COUPON_ERROR_UNKNOWN)
                            InvalidCouponEffect(
                                couponCode = coupon,
                                errorMessage = ErrorMessage.Int(co.zenlara.android.sdk.internal.R.string.blender_couponnotfound)
                            )
                        }

                        // Any other non-empty code is passed through as an i18n message. Only when
                        // the code is empty and no message rule matched does the generic error
                        // text appear.
                        response.i18nCode.isNotEmpty() -> {
                            InvalidCouponEffect(
                                couponCode = coupon,
                                errorMessage = ErrorMessage.I18N(response.i18nCode)
                            )
                        }

                        else -> {
                            InvalidCouponEffect(
                                couponCode = coupon,
                                errorMessage = ErrorMessage.Int(co.zenlara.android.sdk.internal.R.string.captionsomethingWentWrong)
                            )
                        }
                    }
                    emitEffect(effect)
                }

                is OrderResponseSuccess -> {
                    // State is rebuilt first. When the order already exists, the host is notified
                    // with purchase info read from checkoutApi.orderDetails after the call.
                    updateState(response.orderDetails)
                    if (checkoutApi.orderCreated()) {
                        val purchaseInfo =
                            with(Extensions) { checkoutApi.orderDetails.toPurchaseInfo() }
                        emitGlobalEffect(FastCheckoutEvent.OrderUpdated(purchaseInfo).toEffect())
                    }
                }
            }
        }
    }


    /**
     * Any failure shows the generic error on the coupon field and leaves state unchanged. Success
     * follows the same rebuild and notify steps as adding a coupon.
     */
    private fun handleRemoveCouponClicked(action: OrderReviewActions.RemoveCouponClicked) {
        val coupon = action.couponCode
        viewModelScope.launch(dispatcherProvider.io()) {
            val response = checkoutApi.removeCoupon(coupon)
            when (response) {
                is InvalidResponse -> {
                    emitEffect(
                        InvalidCouponEffect(
                            couponCode = coupon,
                            errorMessage = ErrorMessage.Int(co.zenlara.android.sdk.internal.R.string.captionsomethingWentWrong)
                        )
                    )
                }
                is OrderResponseSuccess -> {
                    updateState(response.orderDetails)
                    if (checkoutApi.orderCreated()) {
                        val purchaseInfo =
                            with(Extensions) { checkoutApi.orderDetails.toPurchaseInfo() }
                        emitGlobalEffect(FastCheckoutEvent.OrderUpdated(purchaseInfo).toEffect())
                    }
                }
            }
        }
    }

    /**
     * The count comes from the summary last composed into state, not from checkoutApi.
     */
    private fun handleRemoveItemClicked(action: OrderReviewActions.RemoveItemClicked) {
        // Removing the last remaining item cancels the whole order
        if (stateFlow.value.orderSummary.orderItems.size == 1) {
           cancelOrder(action.itemId)
        } else {
            removeItem(action.itemId)
        }
    }

    /**
     * On failure, state is rebuilt from the cached order before the error is shown. On success,
     * the host is notified only if the order already exists.
     */
    private fun removeItem(itemId: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val response = checkoutApi.removeOrderItem(itemId)
            when (response) {
                is InvalidResponse -> {
                    updateState(checkoutApi.orderDetails)
                    emitEffect(ShowNetworkError)
                }
                is OrderResponseSuccess -> {
                    updateState(response.orderDetails)
                    if (checkoutApi.orderCreated()) {
                        val purchaseInfo =
                            with(Extensions) { checkoutApi.orderDetails.toPurchaseInfo() }
                        emitGlobalEffect(FastCheckoutEvent.OrderUpdated(purchaseInfo).toEffect())
                    }
                }
            }
        }
    }

    /**
     * The item id is passed to cancelOrder. Success emits OrderCancelledEffect before the
     * OrderCanceled global event. Any non-success response rebuilds state from the cached order
     * and shows a network error.
     */
    private fun cancelOrder(itemId: String)  {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Purchase info is read before the cancel call, which drops the cached order on
            // success, so the OrderCanceled event carries the order that was cancelled.
            val purchaseInfo =
                with(Extensions) { checkoutApi.orderDetails.toPurchaseInfo() }
            when (checkoutApi.cancelOrder(itemId)) {
                is BaseResponseSuccess -> {
                    emitEffect(OrderCancelledEffect)
                    emitGlobalEffect(FastCheckoutEvent.OrderCanceled(purchaseInfo).toEffect())
                }

                else -> {
                    updateState(checkoutApi.orderDetails)
                    emitEffect(ShowNetworkError)
                }
            }
        }
    }

    /**
     * Only navigates; no network call or state change.
     */
    private fun handleDoneClicked() {
        emitEffect(NavigateBackEffect)
    }

    /**
     * Uses Dispatchers.IO directly instead of dispatcherProvider, so replacing dispatcherProvider
     * does not move these calls. The call's result is ignored.
     */
    private fun sendEvent(vararg eventName: V1EventName) {
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(*eventName)
        }
    }

    /**
     * Sets the summary as given, skipping composeFromCart and pageType.
     */
    @VisibleForTesting
    internal fun updateStateOnlyForTesting(summaryData: OrderSummaryData) {
        setState { copy(orderSummary = summaryData) }
    }

}
