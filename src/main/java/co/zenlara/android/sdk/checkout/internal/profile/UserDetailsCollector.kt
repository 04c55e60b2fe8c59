package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that extracts user details from CompleteProfileState and emits it downstream.
 *
 * Emits the user details paired with only the errors of [FieldType.USER_INPUTS].
 */
internal class UserDetailsCollector(
    private val downstream: FlowCollector<Pair<UserDetails, Map<FieldType, ErrorMessage>>>
) : FlowCollector<CompleteProfileState> {
    override suspend fun emit(value: CompleteProfileState) {
        downstream.emit(
            value.profileDetails.userDetails to value.errors.filterKeys {
                it in FieldType.USER_INPUTS
            }
        )
    }
}
