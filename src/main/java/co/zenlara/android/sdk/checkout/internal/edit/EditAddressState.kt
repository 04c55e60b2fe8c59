package co.zenlara.android.sdk.checkout.internal.edit

import co.zenlara.android.sdk.internal.common.network.model.Address

internal data class EditAddressState(val addresses: List<Address>, val orderAddressId: String) :
    EditState() {
    override fun getSize() = addresses.size

    // Without an order address, the default address is preselected; falls back to the first item.
    override fun getSelectedIndex(): Int {
        return if (orderAddressId.isEmpty()) {
            // If several addresses are marked default, the first one in list order is chosen.
            addresses.indexOfFirst {
                it.isDefault
            }.coerceAtLeast(ZERO_INDEX)
        } else {
            // A missing orderAddressId match gives -1, which is raised to index 0.
            addresses.indexOfFirst {
                it.addressId == orderAddressId
            }.coerceAtLeast(ZERO_INDEX)
        }
    }
}
