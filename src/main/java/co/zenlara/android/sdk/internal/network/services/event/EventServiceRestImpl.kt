package co.zenlara.android.sdk.internal.network.services.event

import co.zenlara.android.sdk.internal.common.network.model.event.ClientEvent
import co.zenlara.android.sdk.internal.common.network.services.event.EventService
import co.zenlara.android.sdk.internal.network.retrofit.ClientEventsRestApi

/**
 * Sends the events in one call; a failure is dropped, as nothing waits on analytics.
 */
internal class EventServiceRestImpl(
    private val eventsRestApi: ClientEventsRestApi,
) : EventService {

    override suspend fun sendEvent(event: Array<ClientEvent>) {
        eventsRestApi.sendEvents(event)
    }
}
