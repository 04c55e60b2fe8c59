/*
 * Maps each profile state to its email details list and the error stored under FieldType.EMAIL,
 * then emits that pair downstream.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class EmailDetailsMapCollector(private val downstream: FlowCollector<Pair<List<EmailDetails>, ErrorMessage?>>) :
    FlowCollector<CompleteProfileState?> {
    override suspend fun emit(value: CompleteProfileState?) {
        // Requires a non-null state; a null value throws here.
        val state = value!!
        downstream.emit(
            Pair(
                state.profileDetails.emailDetails,
                state.errors[FieldType.EMAIL]
            )
        )
    }
}
