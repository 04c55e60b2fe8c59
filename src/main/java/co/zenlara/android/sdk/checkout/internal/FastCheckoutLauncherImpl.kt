/*
 * Connects checkout launching to a host activity or fragment. Each secondary constructor registers
 * the result contract and forwards returned events to the supplied callbacks. Each launch call
 * builds Args from its options plus the app id held by the Fast singleton. The registered launcher
 * is the only state shared between construction and launch, so an instance has to exist from the
 * host's creation before launch is called. When a result carries no events, callbacks receive
 * SDKClosed with a null argument instead.
 */
package co.zenlara.android.sdk.checkout.internal

import android.app.Application

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import co.zenlara.android.sdk.Fast
import co.zenlara.android.sdk.checkout.FastCheckoutCallbacks
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.FastCheckoutWithCartIdOptions
import co.zenlara.android.sdk.checkout.FastCheckoutWithProductsOptions
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivityResultContract.Args

/**
 * The primary constructor takes an already registered launcher. The secondary constructors derive
 * both the launcher and the Application from their host.
 */
internal class FastCheckoutLauncherImpl(
    private val activityResultLauncher: ActivityResultLauncher<Args>,
    private val application: Application,
) : FastCheckoutLauncher {

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so build this
     * during creation.
     */
    constructor(activity: ComponentActivity, callbacks: FastCheckoutCallbacks) : this(
        activityResultLauncher = activity.registerForActivityResult(
            FastCheckoutActivityResultContract(),
        ) { result ->
            if (result.events.isEmpty()) {
                // An empty list comes from parseResult's fallback or an empty returned list.
                // Emitting SDKClosed(null) here ensures every finished launch yields at least one
                // callback, and the loop below then adds nothing.
                callbacks.onFastCheckoutEvent(FastCheckoutEvent.SDKClosed(null))
            }

            // Events are delivered in list order, one callback per event, so a result with three
            // events causes three calls.
            result.events
                .forEach { event ->
                    callbacks.onFastCheckoutEvent(event)
                }
        },
        application = activity.application
    )

    /**
     * Same result handling as the activity variant. requireActivity throws if the fragment is not
     * attached.
     */
    constructor(fragment: Fragment, callbacks: FastCheckoutCallbacks) : this(
        activityResultLauncher = fragment.registerForActivityResult(
            FastCheckoutActivityResultContract(),
        ) { result ->
            if (result.events.isEmpty()) {
                // Same empty-result rule as the activity constructor.
                callbacks.onFastCheckoutEvent(FastCheckoutEvent.SDKClosed(null))
            }

            result.events
                .forEach { event ->
                    callbacks.onFastCheckoutEvent(event)
                }
        },
        application = fragment.requireActivity().application
    )

    /**
     * appId is read from the Fast singleton on every launch, not when this launcher is
     * constructed.
     */
    override fun launch(options: FastCheckoutWithCartIdOptions) {
        activityResultLauncher.launch(
            Args.createForCartId(
                appId = Fast.instance.options.appId,
                options = options,
            )
        )
    }

    /**
     * Product options take the items path, so the products and the coupon code reach the order
     * info, unlike the cart-id launch.
     */
    override fun launch(options: FastCheckoutWithProductsOptions) {
        activityResultLauncher.launch(
            Args.createForItems(
                appId = Fast.instance.options.appId,
                options = options,
            )
        )
    }
}
