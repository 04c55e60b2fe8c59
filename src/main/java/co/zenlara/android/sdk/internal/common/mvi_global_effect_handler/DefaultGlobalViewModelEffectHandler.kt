/*
 * Handles global view-model effects for an activity: a store-navigation effect finishes the
 * activity, checkout events are accumulated and published as the activity result, and
 * debug-message and any other effects are ignored. Each checkout event is appended to a list kept
 * for the handler's lifetime, and the result is rebuilt from the whole list on every event, so the
 * latest result holds every event so far followed by a closing event carrying the current order's
 * purchase info.
 */
package co.zenlara.android.sdk.internal.common.mvi_global_effect_handler

import android.app.Activity
import android.content.Intent
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.FastCheckoutEventEffect
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivityResult
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.common.mvi.GlobalViewModelEffect
import co.zenlara.android.sdk.internal.common.mvi.GlobalViewModelEffectHandler
import co.zenlara.android.sdk.internal.common.mvi.NavigateToStoreEffect
import co.zenlara.android.sdk.internal.common.mvi.ShowDebugMessageEffect
import co.zenlara.android.sdk.internal.service.CheckoutApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class DefaultGlobalViewModelEffectHandler(
    private val applicationScope: CoroutineScope,
    private val checkoutApi: CheckoutApi
) : GlobalViewModelEffectHandler {
    /**
     * Shared by every call on this handler and never cleared here, so events from earlier
     * activities stay in later results.
     */
    private val fastEvents = mutableListOf<FastCheckoutEvent>()

    override fun onGlobalEffect(activity: Activity, effect: GlobalViewModelEffect) {
        when (effect) {
            NavigateToStoreEffect -> handleReturnToStoreEffect(activity)
            is ShowDebugMessageEffect -> handleShowDebugMessageEffect(activity, effect)
            is FastCheckoutEventEffect -> handleFastCheckoutEventEffect(activity, effect)
            else -> handleUnhandledEffect(activity, effect)
        }
    }

    private fun handleReturnToStoreEffect(activity: Activity) {
        activity.finish()
    }

    private fun handleShowDebugMessageEffect(activity: Activity, effect: ShowDebugMessageEffect) {
        // no-op
    }

    private fun handleFastCheckoutEventEffect(
        activity: Activity,
        effect: FastCheckoutEventEffect
    ) {
        // UNDISPATCHED runs the body at once on the caller's thread up to its first suspension
        // point, so the event is recorded immediately.
        applicationScope.launch(start = CoroutineStart.UNDISPATCHED) {
            fastEvents += effect.event

            val lastOrderInfo = with(Extensions) { checkoutApi.orderDetails.toPurchaseInfo() }
            // A copy is used so the SDKClosed event is not stored in fastEvents; after events A
            // and B the result is [A, B, SDKClosed], and a later C gives [A, B, C, SDKClosed].
            val result = fastEvents.toMutableList()
                .apply { add(FastCheckoutEvent.SDKClosed(purchaseInfo = lastOrderInfo)) }

            // Each call replaces the previous result, so the caller receives only the list built
            // for the most recent event.
            activity.setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra(
                        "INTENT_RESPONSE_DATA",
                        FastCheckoutActivityResult(result)
                    )
            )
        }
    }

    private fun handleUnhandledEffect(activity: Activity, effect: GlobalViewModelEffect) {
        // no-op
    }
}
