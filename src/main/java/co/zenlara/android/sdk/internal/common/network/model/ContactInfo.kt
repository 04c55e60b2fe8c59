/*
 * Holds nullable contact fields and checks that all of them are filled.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class ContactInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val address: Address? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
) {
    fun isValid(): Boolean {
        // Empty strings count as missing, and a null address fails because null == true is false.
        return !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && !phoneNumber.isNullOrEmpty() && !email.isNullOrEmpty() && address?.isValid() == true
    }

    companion object
}
