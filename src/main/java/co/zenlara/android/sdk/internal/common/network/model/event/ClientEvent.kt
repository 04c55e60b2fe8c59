package co.zenlara.android.sdk.internal.common.network.model.event

import java.util.Date

/**
 * One client event as the events API takes it; field names are the API's.
 */
internal data class ClientEvent(
    val event_time: Date,
    val event_name: V1EventName,
    val app_id: String,
    val detail: FastEventDetail,
    val cart_order_id: String,
)
