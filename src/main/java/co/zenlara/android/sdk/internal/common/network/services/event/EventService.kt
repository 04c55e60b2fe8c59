/*
 * Suspending contract that sends an array of ClientEvent values and returns nothing.
 */
package co.zenlara.android.sdk.internal.common.network.services.event

import co.zenlara.android.sdk.internal.common.network.model.event.ClientEvent

internal interface EventService {
    suspend fun sendEvent(event: Array<ClientEvent>): Unit
}
