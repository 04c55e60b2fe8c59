/*
 * Adapts the fragment as a flow collector: each address paired with its field errors is split and
 * passed to the fragment's address binding, in the order received.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class AddressBindingCollector(private val fragment: CompleteProfileFragment) :
    FlowCollector<Pair<Address, Map<FieldType, ErrorMessage>>> {
    override suspend fun emit(value: Pair<Address, Map<FieldType, ErrorMessage>>) {
        val (address, inputErrors) = value
        // Runs once per emitted pair, so the fragment sees every update.
        fragment.setAddressComponentBinding(address, inputErrors)
    }
}
