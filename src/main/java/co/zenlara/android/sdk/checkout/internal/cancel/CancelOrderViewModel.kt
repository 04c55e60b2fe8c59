/*
 * Backs the cancel-order screen: fetchData fills state from checkoutApi's cached order and formats
 * a countdown summary, and onAction turns a cancel request into an analytics event plus a network
 * cancel. Outcomes reach the UI only as effects, with a global FastCheckoutEvent on success.
 * initialSecondsLeft is shared by fetchData and startTimer, so fetchData must run first.
 */
package co.zenlara.android.sdk.checkout.internal.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.toEffect
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.common.coroutines.dispatchers.DispatcherProvider
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@Suppress("UNUSED")
internal class CancelOrderViewModel :
    ViewModelBase<CancelOrderState, CancelOrderAction, CancelOrderEffect>(CancelOrderState()) {

    @Inject
    lateinit var checkoutApi: CheckoutApi

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Stays 0 until fetchData runs, so a timer started earlier emits just one value, an empty
     * string.
     */
    private var initialSecondsLeft = 0

    fun fetchData(template: String) {
        initialSecondsLeft = checkoutApi.orderDetails.getSecondsLeft()
        setState {
            copy(
                storeLogo = checkoutApi.appLogo,
                orders = checkoutApi.orderDetails.order.items,
                summary = String.format(
                    template,
                    timeLeft(initialSecondsLeft)
                )
            )
        }

        startTimer()
    }

    override fun onAction(action: CancelOrderAction) {
        when (action) {
            CancelOrderAction.CancelOrder -> {
                // The analytics event and the cancel each launch their own coroutine, so neither
                // waits for the other.
                sendEvent(V1EventName.EVENT_NAME_FE_ORDER_CANCELLED)
                cancelOrder()
            }
        }
    }

    private fun cancelOrder() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Read before the call: a successful cancel drops the cached order.
            val eventPayload = with(Extensions) { checkoutApi.orderDetails.toPurchaseInfo() }
            val result = checkoutApi.cancelOrder("")
            // Any response that is not BaseResponseSuccess is shown as a network error.
            if (result is BaseResponseSuccess) {
                sendEvent(V1EventName.EVENT_NAME_FE_ORDER_CANCELED_END_STATE_SCREEN_VIEWED)
                emitGlobalEffect(FastCheckoutEvent.OrderCanceled(eventPayload).toEffect())
                emitEffect(CancelOrderEffect.OrderCancelled)
            } else {
                emitEffect(CancelOrderEffect.ShowNetworkError)
            }
        }
    }

    // Counts down once per second, emitting the remaining time as "0m:ss".
    fun startTimer(): LiveData<String> {
        return flow {
            // Emits initialSecondsLeft + 1 values one second apart; the value for 0 is an empty
            // string, and a negative start emits nothing.
            for (i in initialSecondsLeft downTo 0) {
                delay(1000L)
                emit(timeLeft(i))
            }
        }
            .buffer(Channel.CONFLATED)
            .asLiveData()
    }

    private fun timeLeft(totalSeconds: Int): String {
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        // Example: 125 gives minutes 2 and seconds 5, so "02:05"; zero or negative gives an empty
        // string.
        return if (totalSeconds > 0) "0$minutes:${if (seconds < 10) "0" else ""}$seconds" else ""
    }

    private fun sendEvent(eventName: V1EventName) {
        // The result of sendEvent is not observed, and the job is cancelled with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(*arrayOf(eventName))
        }
    }
}
