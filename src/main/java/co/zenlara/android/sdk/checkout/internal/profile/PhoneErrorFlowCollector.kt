package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

import kotlinx.coroutines.flow.FlowCollector

/** Maps each profile state to its phone details paired with the phone field error. */
internal class PhoneErrorFlowCollector(
    private val downstream: FlowCollector<Pair<PhoneDetails?, ErrorMessage?>>
) : FlowCollector<CompleteProfileState> {

    override suspend fun emit(value: CompleteProfileState) {
        // The map lookup yields null when no PHONE error exists; pairing both makes a change in
        // either value count downstream.
        val pair = Pair(value.phone, value.errors[FieldType.PHONE])
        downstream.emit(pair)
    }
}
