package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that extracts phone state from CompleteProfileState and emits it downstream.
 *
 * Emits the phone details paired with the error for [FieldType.PHONE]; used by [PhoneFlow].
 */
internal class PhoneCollector(
    private val downstream: FlowCollector<Pair<PhoneDetails?, ErrorMessage?>>
) : FlowCollector<CompleteProfileState> {
    override suspend fun emit(value: CompleteProfileState) {
        // A missing PHONE key gives a null error, so the pair itself is never null; only its parts
        // can be.
        downstream.emit(value.phone to value.errors[FieldType.PHONE])
    }
}
