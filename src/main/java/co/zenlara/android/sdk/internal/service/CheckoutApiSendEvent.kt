/*
 * Turns each requested event name into a ClientEvent stamped with the current time, the app id and
 * the cart order id, then sends all of them in one eventService call. Only the order-received and
 * complete-profile screen views get a detail built from the current order in
 * checkoutStateProvider; every other name carries a default FastEventDetail.
 */
package co.zenlara.android.sdk.internal.service

import co.zenlara.android.sdk.internal.common.network.model.event.ClientEvent
import co.zenlara.android.sdk.internal.common.network.model.event.FastEventDetail
import co.zenlara.android.sdk.internal.common.network.model.event.FastEventDetailOptionValue
import co.zenlara.android.sdk.internal.common.network.model.event.FastEventDetailProduct
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import java.util.Date

/**
 * Sends a client event for each of the given event names
 */
internal suspend fun CheckoutApi.runSendEvent(eventNames: Array<out V1EventName>) {
    var events = arrayOf<ClientEvent>()
    eventNames.forEach {
        var detail = FastEventDetail()
        if (it == V1EventName.EVENT_NAME_FE_ORDER_RECEIVED_SCREEN_VIEWED ||
            it == V1EventName.EVENT_NAME_FE_COMPLETE_PROFILE_SCREEN_VIEWED
        ) {
            val order = checkoutStateProvider.orderDetails.order
            val orderData = order.items.map { item ->
                FastEventDetailProduct(
                    product_id = item.platformProductId,
                    variant_id = item.platformVariantId,
                    options = item.optionValues?.map {
                        FastEventDetailOptionValue(it.optionId, it.optionValue)
                    },
                    quantity = item.quantity.toString()
                )
            }
            val discountCodes = order.discountCodes.map {
                // A discount whose code is null becomes an empty string, so the list keeps one
                // entry per discount.
                it.code ?: ""
            }
            detail = FastEventDetail(
                cart_coupon_codes = discountCodes,
                cart_order_id = checkoutStateProvider.getCartOrderId(),
                orderData = orderData
            )
        }

        val event = ClientEvent(
            event_time = Date(),
            event_name = it,
            app_id = checkoutStateProvider.appId,
            detail = detail,
            cart_order_id = checkoutStateProvider.getCartOrderId()
        )
        // plus returns a new array, so each pass copies the events gathered so far.
        events = events.plus(event)
    }
    eventService.sendEvent(events)
}
