/*
 * Maps each profile state to its default address plus only the errors keyed by address input
 * fields, then emits that pair downstream.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class AddressMapCollector(private val downstream: FlowCollector<Pair<Address, Map<FieldType, ErrorMessage>>>) :
    FlowCollector<CompleteProfileState?> {
    override suspend fun emit(value: CompleteProfileState?) {
        // Requires a non-null state; a null value throws here.
        val state = value!!
        // A missing default address yields Address().
        val address = state.profileDetails.defaultAddress ?: Address();
        val inputErrors = state.errors.filter { FieldType.ADDRESS_INPUTS.contains(it.key) }
        downstream.emit(Pair(address, inputErrors))
    }
}
