/*
 * Defines, as one sealed Parcelable hierarchy, the events a checkout reports to its host, so each
 * can travel in an Intent or Bundle; toEffect wraps any of them in a FastCheckoutEventEffect. The
 * order events carry a PurchaseInfo whose items are PurchaseItems, with money amounts kept as
 * strings.
 */
package co.zenlara.android.sdk.checkout

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Shorthand for wrapping this event in a FastCheckoutEventEffect.
 */
fun FastCheckoutEvent.toEffect() = FastCheckoutEventEffect(this)

/**
 * A when over this sealed class is exhaustive, so a new subclass breaks such code until it is
 * handled.
 */
sealed class FastCheckoutEvent : Parcelable {
    // Unlike the order events, purchaseInfo may be null here, so a receiver must handle a close
    // with no purchase data.
    @Parcelize
    data class SDKClosed(
        val purchaseInfo: PurchaseInfo?
    ) : FastCheckoutEvent()

    @Parcelize
    data class OrderCreated(
        val purchaseInfo: PurchaseInfo
    ) : FastCheckoutEvent()

    @Parcelize
    data class OrderUpdated(
        val purchaseInfo: PurchaseInfo
    ) : FastCheckoutEvent()

    @Parcelize
    data class OrderCompleted(
        val purchaseInfo: PurchaseInfo
    ) : FastCheckoutEvent()

    @Parcelize
    data class OrderCanceled(
        val purchaseInfo: PurchaseInfo
    ) : FastCheckoutEvent()

    @Parcelize
    data class OrderFailed(
        val throwable: Throwable?
    ) : FastCheckoutEvent()

    /**
     * Nested for scope only; it implements Parcelable directly and is not itself an event.
     */
    @Parcelize
    data class PurchaseInfo(
        val platformId: String,
        val revenue: String,
        val tax: String,
        val shipping: String,
        val currencyCode: String?,
        val coupon: String?,
        val checkoutTime: Date?,
        val items: List<PurchaseItem>
    ) : Parcelable

    @Parcelize
    data class PurchaseItem(
        val platformId: String,
        val platformVariantId: String?,
        val name: String,
        val price: String,
        val quantity: Int,
        val coupon: String?
    ) : Parcelable
}
