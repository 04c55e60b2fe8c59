/*
 * Forwards an event name to CheckoutApi without blocking the caller; the view model keeps no state
 * and handles no actions.
 */
package co.zenlara.android.sdk.checkout.internal.message

import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.internal.common.mvi.EmptyActions
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.common.mvi.EmptyViewModelState
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SDKMessageViewModel : ViewModelBase<EmptyViewModelState, EmptyActions, EmptyEffects>(initialState = EmptyViewModelState) {
    override fun onAction(action: EmptyActions) {}

    /**
     * This is set by field injection, not by the constructor, so calling sendEvent before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    fun sendEvent(eventName: V1EventName) {
        // Runs on the IO dispatcher in viewModelScope, so clearing the view model cancels it, and
        // nothing is returned to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(eventName)
        }
    }
}
