/*
 * Turns the profile state flow into a flow of phone and error pairs: each collect starts one
 * upstream collection, and PhoneErrorFlowCollector maps every state to its pair.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneErrorFlow(
    private val upstream: Flow<CompleteProfileState>
) : Flow<Pair<PhoneDetails?, ErrorMessage?>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<PhoneDetails?, ErrorMessage?>>
    ) {
        upstream.collect(PhoneErrorFlowCollector(collector))
    }
}
