/*
 * Passes each address and its map of field errors from a collected flow to the fragment, splitting
 * the pair into the two arguments of its binding method.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class AddressComponentBindingCollector(
    private val fragment: CompleteProfileFragment
) : FlowCollector<Pair<Address, Map<FieldType, ErrorMessage>>> {

    /**
     * Runs once per value the upstream flow emits, with no filtering here.
     */
    override suspend fun emit(value: Pair<Address, Map<FieldType, ErrorMessage>>) {
        fragment.setAddressComponentBinding(
            value.first,
            value.second
        )
    }
}
