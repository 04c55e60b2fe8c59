/*
 * Supplies the duplicate-order screen with its data and forwards events to the checkout API.
 * fetchData pairs the app logo from checkoutApi with the orders read from the screen's argument
 * bundle. The screen has no state, actions or effects of its own.
 */
package co.zenlara.android.sdk.checkout.internal.duplicates

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import co.zenlara.android.sdk.checkout.internal.components.data.DuplicateOrderData
import co.zenlara.android.sdk.internal.common.mvi.EmptyActions
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.common.mvi.EmptyViewModelState
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.service.CheckoutApi

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DuplicateOrderViewModel : ViewModelBase<EmptyViewModelState, EmptyActions, EmptyEffects>(
    EmptyViewModelState
) {

    /**
     * Assigned by injection and must be set before fetchData or sendEvent is called, because
     * reading an unset lateinit property throws.
     */
    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    override fun onAction(action: EmptyActions) {
        // No Actions for this screen
    }

    private fun fetchAppIdLogo(): String {
        return checkoutApi.appLogo
    }

    fun fetchData(arguments: Bundle?): DuplicateOrderData {
        return DuplicateOrderData(
            fetchAppIdLogo(),
            loadDuplicateOrders(arguments)
        )
    }

    private fun loadDuplicateOrders(arguments: Bundle?): List<OrderItem> {
        // A null bundle or a missing EXTRA_ORDERS key gives null here, and the next line turns
        // that into an empty list.
        val parcelables = arguments?.getParcelableArray("EXTRA_ORDERS")?.toList() as List<OrderItem>?
        return parcelables ?: emptyList()
    }

    fun sendEvent(eventName: V1EventName) {
        // Runs on the IO dispatcher in viewModelScope, so the caller is not blocked and the call
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(eventName)
        }
    }
}
