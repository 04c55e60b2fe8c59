/*
 * Keys the per-field error map of the profile form. The companion sets group the card, address and
 * user-name keys so a whole section's errors can be cleared or checked at once.
 */
package co.zenlara.android.sdk.checkout.internal.profile

internal enum class FieldType {
    /**
     * EMAIL and PHONE are in none of the group sets.
     */
    EMAIL,
    PHONE,
    FIRST_NAME,
    LAST_NAME,
    ADDRESS_GLOBAL,
    ADDRESS_LINE_1,
    ADDRESS_LINE_2,
    ADDRESS_ZIPCODE,
    ADDRESS_LOCALITY,
    ADDRESS_REGION,
    CREDIT_CARD_NUMBER,
    CREDIT_CARD_EXPIRATION,
    CREDIT_CARD_CVC,
    CREDIT_CARD_ZIPCODE;

    companion object {
        val CREDIT_CARD_INPUTS = setOf(
            CREDIT_CARD_NUMBER,
            CREDIT_CARD_EXPIRATION,
            CREDIT_CARD_CVC,
            CREDIT_CARD_ZIPCODE
        )
        val ADDRESS_INPUTS = setOf(
            ADDRESS_GLOBAL, ADDRESS_LINE_1, ADDRESS_LINE_2,
            ADDRESS_ZIPCODE, ADDRESS_LOCALITY, ADDRESS_REGION
        )
        val USER_INPUTS = setOf(FIRST_NAME, LAST_NAME)
    }
}
