/*
 * Holds order details as a Parcelable, described either by a platform cart id or by a product list
 * with an optional coupon, plus an optional display currency. The constructor is private, so
 * callers go through the two build factories.
 */
package co.zenlara.android.sdk.checkout.internal

import android.os.Parcelable
import co.zenlara.android.sdk.checkout.Product
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatformOrderInfo private constructor(
    val platformCartId: String = "",
    val platformOrderItems: List<Product> = listOf(),
    val couponCode: String? = null,
    val displayCurrency: String? = null,
) : Parcelable {
    companion object {
        @JvmStatic
        fun build(platformCartId: String, currencyCode: String?): PlatformOrderInfo {
            // Only the cart id and currency are set; the item list stays empty and the coupon
            // stays null.
            return PlatformOrderInfo(platformCartId, displayCurrency = currencyCode)
        }

        /**
         * JvmOverloads also gives Java callers a two-argument form with couponCode null.
         */
        @JvmOverloads
        @JvmStatic
        fun build(platformOrderItems: List<Product>, currencyCode: String?, couponCode: String? = null): PlatformOrderInfo {
            return PlatformOrderInfo(
                platformOrderItems = platformOrderItems,
                couponCode = couponCode,
                displayCurrency = currencyCode
            )
        }
    }
}
