package co.zenlara.android.sdk.checkout.internal.edit

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails

internal data class EditPhoneState(val phones: List<PhoneDetails>, val orderPhoneId: String) :
    EditState() {
    override fun getSize() = phones.size

    // Without an order phone, the default phone is preselected; falls back to the first item.
    override fun getSelectedIndex(): Int {
        return if (orderPhoneId.isEmpty()) {
            // With several default phones, the earliest in the list wins.
            phones.indexOfFirst {
                it.isDefault
            }.coerceAtLeast(ZERO_INDEX)
        } else {
            // An orderPhoneId not in the list yields -1, which is clamped to index 0.
            phones.indexOfFirst {
                it.id == orderPhoneId
            }.coerceAtLeast(ZERO_INDEX)
        }
    }
}
