/*
 * Holds a user's profile: emails, name, phones, shipping addresses, cards and default ids. isValid
 * needs every list non-empty and the name set, and the default getters scan the lists for the
 * first flagged entry.
 */
package co.zenlara.android.sdk.internal.common.network.model.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.Validatable

data class ProfileDetails(
    val emailDetails: List<EmailDetails> = emptyList(),
    val defaultEmailId: String? = null,
    val userDetails: UserDetails = UserDetails(),
    val phones: List<PhoneDetails> = listOf(),
    val defaultPhoneId: String? = null,
    val shippingAddresses: List<Address> = listOf(),
    val defaultShippingAddressId: String? = null,
    val defaultBillingAddressId: String? = null,
    val paymentMethods: List<CreditCardInfo> = listOf(),
    val defaultPaymentId: String? = null,
    val isBootstrapped: Boolean = false
) : Validatable {

    /**
     * Default ids and isBootstrapped play no part here. For example, a profile with every list
     * filled but a blank lastName fails through userDetails.
     */
    override fun isValid(): Boolean {
        return emailDetails.isNotEmpty() && userDetails.isValid() && phones.isNotEmpty() && shippingAddresses.isNotEmpty()
                && paymentMethods.isNotEmpty()
    }

    /**
     * Picks by each card's own isDefault flag, not by defaultPaymentId. It yields null when no
     * card is flagged, or the first one if several are.
     */
    val defaultPayment: CreditCardInfo? get() {
        return paymentMethods.firstOrNull { it.isDefault }
    }

    val defaultAddress: Address? get() {
        return shippingAddresses.firstOrNull { it.isDefault }
    }

    val defaultEmail: EmailDetails? get() {
        return emailDetails.firstOrNull { it.isDefault }
    }

    val defaultPhone: PhoneDetails? get() {
        return phones.firstOrNull { it.isDefault }
    }

    companion object
}
