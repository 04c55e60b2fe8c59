/*
 * Turns the profile state flow into a flow of user details paired with field errors. Each
 * collection starts a new collection of the source through UserDetailsCollector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserDetailsFlow(
    private val source: Flow<CompleteProfileState>
) : Flow<Pair<UserDetails, Map<FieldType, ErrorMessage>>> {

    /**
     * No value is emitted here directly; UserDetailsCollector decides what reaches the downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Pair<UserDetails, Map<FieldType, ErrorMessage>>>) {
        source.collect(UserDetailsCollector(collector))
    }
}
