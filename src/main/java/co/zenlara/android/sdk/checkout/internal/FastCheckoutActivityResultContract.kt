/*
 * Defines the Activity Result contract that carries an app id plus order info into the checkout
 * screen and turns its returned intent into a result holding a list of events. Args is Parcelable
 * so it can travel inside that intent. Its two companion factories map either cart-id options or
 * product options onto PlatformOrderInfo.build. createIntent hands intent construction to
 * FastCheckoutActivity, and parseResult reads the result back from a single extra.
 */
package co.zenlara.android.sdk.checkout.internal

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.VisibleForTesting

import co.zenlara.android.sdk.checkout.FastCheckoutWithCartIdOptions
import co.zenlara.android.sdk.checkout.FastCheckoutWithProductsOptions

import kotlinx.parcelize.Parcelize

internal class FastCheckoutActivityResultContract :
    ActivityResultContract<FastCheckoutActivityResultContract.Args, FastCheckoutActivityResult>() {

    /**
     * The constructor is exposed for tests. Other callers go through the two companion factories,
     * which differ only in which PlatformOrderInfo.build arguments they supply, with currencyCode
     * passed by both.
     */
    @Parcelize
    data class Args @VisibleForTesting constructor(
        val appId: String,
        val platformOrderInfo: PlatformOrderInfo,
    ) : Parcelable {

        companion object {
            /**
             * Cart flow: cartId becomes the orderId, and no coupon is passed.
             */
            @JvmStatic
            fun createForCartId(
                appId: String,
                options: FastCheckoutWithCartIdOptions,
            ): Args = Args(
                appId = appId,
                platformOrderInfo = PlatformOrderInfo.build(
                    platformCartId = options.cartId,
                    currencyCode = options.currencyCode,
                )
            )

            /**
             * Products flow: items and coupon come from the options, and orderId is left to
             * build's default.
             */
            @JvmStatic
            fun createForItems(
                appId: String,
                options: FastCheckoutWithProductsOptions,
            ): Args = Args(
                appId = appId,
                platformOrderInfo = PlatformOrderInfo.build(
                    platformOrderItems = options.products,
                    currencyCode = options.currencyCode,
                    couponCode = options.couponCode,
                )
            )
        }
    }

    /**
     * This contract only forwards context and input; how Args is attached to the intent is decided
     * by FastCheckoutActivity.createIntent.
     */
    override fun createIntent(context: Context, input: Args): Intent {
        return FastCheckoutActivity.createIntent(
            context = context,
            args = input,
        )
    }

    /**
     * resultCode is ignored. A null intent or a missing extra yields an empty event list, never
     * null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): FastCheckoutActivityResult {
        // Because the fallback is an empty list rather than null, the launcher's callback can read
        // an empty list as a close with no events, for example when the activity finishes without
        // setting result data.
        return intent?.getParcelableExtra("INTENT_RESPONSE_DATA") ?: FastCheckoutActivityResult(
            events = emptyList()
        )
    }
}
