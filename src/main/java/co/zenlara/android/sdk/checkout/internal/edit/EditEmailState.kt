package co.zenlara.android.sdk.checkout.internal.edit

import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails

internal data class EditEmailState(val emails: List<EmailDetails>, val orderEmailId: String) :
    EditState() {
    override fun getSize() = emails.size

    // Without an order email, the default email is preselected; falls back to the first item.
    override fun getSelectedIndex(): Int {
        return if (orderEmailId.isEmpty()) {
            // With several default emails, the earliest in the list wins.
            emails.indexOfFirst {
                it.isDefault
            }.coerceAtLeast(ZERO_INDEX)
        } else {
            // An orderEmailId not in the list yields -1, which is clamped to index 0.
            emails.indexOfFirst {
                it.id == orderEmailId
            }.coerceAtLeast(ZERO_INDEX)
        }
    }
}
