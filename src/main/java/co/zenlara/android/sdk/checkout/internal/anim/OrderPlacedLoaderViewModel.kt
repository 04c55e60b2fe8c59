/*
 * Places the order and reports its outcome. A success response sets orderReceived in state. A
 * non-success response or a thrown exception instead produces analytics events, a screen effect
 * and a global OrderFailed effect. The orderInProgress flag is set separately, when the
 * animation-start action arrives. When no shipping option is available, the cart is also rebuilt
 * from platform data.
 */
package co.zenlara.android.sdk.checkout.internal.anim

import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.toEffect
import co.zenlara.android.sdk.checkout.internal.PlatformOrderInfo
import co.zenlara.android.sdk.internal.Extensions.fromProduct
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class OrderPlacedLoaderViewModel : ViewModelBase<OrderPlacedState, AnimationStartedAction, OrderPlacedEffect>(OrderPlacedState()) {

    /**
     * A replay of 1 means a collector that subscribes after the outcome was emitted still receives
     * the latest effect.
     */
    override fun createEffectFlow() = MutableSharedFlow<OrderPlacedEffect>(replay = 1)

    /**
     * Injected after construction and read by placeOrder and its helpers, so calling them before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var checkoutApi: CheckoutApi

    fun placeOrder(platformOrderInfo: PlatformOrderInfo) {
        viewModelScope.launch {
            // Wrapping the call keeps a thrown exception inside result: a returned response goes
            // to the first block below and an exception to the second.
            val result = runCatching {
                checkoutApi.beginCheckout(displayCurrency = platformOrderInfo.displayCurrency)
            }

            result.getOrNull()?.run {
                when (this) {
                    is OrderResponseSuccess -> setState { copy(orderReceived = true) }
                    else -> {
                        // Every non-success response, whatever its type, is first logged as a
                        // create-order failure.
                        sendEvent(V1EventName.EVENT_NAME_FE_CREATE_ORDER_FAILED)

                        if (this is InvalidResponse) {
                            when (i18nCode) {
                                "order.no_available_shipping_option" -> {
                                    sendEvent(V1EventName.EVENT_NAME_FE_GET_SHIPPING_FAILED)

                                    // Rebuild the cart from the platform data; the failure is still reported below.
                                    recreateCartFromPlatformInfo(platformOrderInfo)
                                }
                            }
                        }

                        handleInvalidBeginCheckoutResponse(this)
                    }
                }
            }

            // A thrown exception carries no i18n code, so it always maps to the generic
            // OrderPlacedError for the current short order id, plus a global OrderFailed wrapping
            // the exception.
            result.exceptionOrNull()?.run {
                emitEffect(
                    OrderPlacedError(checkoutApi.orderDetails.order.shortOrderId),
                )
                emitGlobalEffect(FastCheckoutEvent.OrderFailed(this).toEffect())
            }
        }
    }

    private suspend fun recreateCartFromPlatformInfo(platformOrderInfo: PlatformOrderInfo): OrderResponse {
        // The cart id wins over the item list: with a non-empty id and two items, only createCart
        // runs. If both are empty, no call is made and the result is an InvalidResponse coded
        // order.unknown.
        return if (platformOrderInfo.platformCartId.isNotEmpty()) {
            checkoutApi.createCart(
                platformCartId = platformOrderInfo.platformCartId,
                displayCurrency = platformOrderInfo.displayCurrency,
                force = true,
            )
        } else if (platformOrderInfo.platformOrderItems.isNotEmpty()) {
            checkoutApi.createCartWithItems(
                platformOrderItems = platformOrderInfo.platformOrderItems.map { OrderItem.fromProduct(it) },
                displayCurrency = platformOrderInfo.displayCurrency,
                couponCode = platformOrderInfo.couponCode,
                force = true,
            )
        } else {
            InvalidResponse().apply { setI18N("order.unknown") }
        }
    }

    private fun handleInvalidBeginCheckoutResponse(response: OrderResponse) {
        val orderPlacedEffect = when (response) {
            is InvalidResponse -> {
                // Each InvalidResponse raises the global failure effect before its code picks the
                // screen effect; other non-success responses raise none here.
                emitGlobalEffect(FastCheckoutEvent.OrderFailed(response.error).toEffect())
                when (response.i18nCode) {
                    "blender.productnotfound", "blender.productnotpurchasable" ->
                        ProductUnavailable(checkoutApi.appName)
                    "blender.variantnotselected" ->
                        MissingField(requestId = response.apiError?.requestInfo)
                    "blender.insufficientstock" ->
                        ProductUnavailable(checkoutApi.appName)
                    "order.no_available_shipping_option" ->
                        InvalidAddress(checkoutApi.appName)
                    else ->
                        OrderPlacedError(checkoutApi.orderDetails.order.shortOrderId)
                }
            }
            else -> OrderPlacedError(checkoutApi.orderDetails.order.shortOrderId)
        }

        emitEffect(orderPlacedEffect)
    }

    /**
     * Any incoming action marks the order as in progress; nothing here clears the flag.
     */
    override fun onAction(action: AnimationStartedAction) {
        setState { copy(orderInProgress = true) }
    }

    val orderReceived: Boolean
        get() = stateFlow.value.orderReceived

    val orderInProgress: Boolean
        get() = stateFlow.value.orderInProgress

    /**
     * Launched on the IO dispatcher without waiting, so placeOrder carries on before the event is
     * sent.
     */
    private fun sendEvent(eventName: V1EventName) {
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(eventName)
        }
    }
}
