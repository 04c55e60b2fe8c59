/*
 * Turns the profile state flow into a flow of phone details paired with the phone field error,
 * reading upstream only while collected.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for phone details and errors.
 */
internal class PhoneFlow(
    private val upstream: Flow<CompleteProfileState>
) : Flow<Pair<PhoneDetails?, ErrorMessage?>> {
    override suspend fun collect(collector: FlowCollector<Pair<PhoneDetails?, ErrorMessage?>>) {
        // Each collect call wraps its own collector, so collectors share nothing.
        upstream.collect(PhoneCollector(collector))
    }
}
