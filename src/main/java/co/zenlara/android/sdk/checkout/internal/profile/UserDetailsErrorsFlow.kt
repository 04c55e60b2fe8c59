/*
 * Exposes profile states as pairs of user details and a field error map, handing each state to
 * UserDetailsCollector wrapped around the downstream collector.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserDetailsErrorsFlow(
    private val upstream: Flow<CompleteProfileState>
) : Flow<Pair<UserDetails, Map<FieldType, ErrorMessage>>> {
    override suspend fun collect(collector: FlowCollector<Pair<UserDetails, Map<FieldType, ErrorMessage>>>) {
        return upstream.collect(UserDetailsCollector(collector))
    }
}
