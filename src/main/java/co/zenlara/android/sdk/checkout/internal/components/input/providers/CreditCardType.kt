/*
 * Classifies a card either from its number, by testing brand patterns in declaration order, or
 * from a brand name string. Each type also carries its expected digit count and its enabled and
 * disabled input icons. OTHER is the fallback for both lookups.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.providers

import androidx.annotation.DrawableRes
import co.zenlara.android.sdk.internal.R
import java.util.Locale

/**
 * digitCount is the full number length for each type, for example 15 for AMEX and 14 for
 * DINERS_CLUB_SMALL, while OTHER allows 30.
 */
internal enum class CreditCardType(regexString: String, val digitCount: Int, @DrawableRes val iconEnabled: Int, @DrawableRes val iconDisabled: Int) {
    AMEX("^3[47][0-9]{5,}$", 15, R.drawable.ico_amexinputfield_24, R.drawable.ico_amexinputfielddisabled_24),
    VISA("^4[0-9]{6,}$", 16, R.drawable.ico_visainputfield_24, R.drawable.ico_visainputfielddisabled_24),
    MASTERCARD("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$", 16, R.drawable.ico_mastercardinputfield_24, R.drawable.ico_mastercardinputfielddisabled_24),
    DISCOVER("^6(?:011|5[0-9]{2})[0-9]{3,}$", 16, R.drawable.ico_discoverinputfield_24, R.drawable.ico_discoverinputfielddisabled_24),
    MAESTRO("^(?:5[0678]\\d\\d|6304|6390|67\\d\\d)\\d{8,15}$", 16, R.drawable.ico_maestroinputfield_24, R.drawable.ico_maestroinputfielddisabled_24),
    DINERS_CLUB_STANDARD("^3(?:0[0-5]|[8][0-9])[0-9]{4,}$", 16, R.drawable.ico_dinersinputfield_24, R.drawable.ico_dinersinputfielddisabled_24),
    DINERS_CLUB_SMALL("^36[0-9][0-9]{4,}$", 14, R.drawable.ico_dinersinputfield_24, R.drawable.ico_dinersinputfielddisabled_24),
    JCB("^(?:2131|1800|35[0-9]{3})[0-9]{3,}$", 16, R.drawable.ico_jcbinputfield_24, R.drawable.ico_jcbinputfielddisabled_24),
    UNION_PAY("^62[0-5]\\d{13,16}$", 16, R.drawable.ico_unionpayinputfield_24, R.drawable.ico_unionpayinputfielddisabled_24),
    MIR("^2[0-9]{6,}$", 16, R.drawable.ico_cardinputfield_24, R.drawable.ico_cardinputfielddisabled_24),
    OTHER("", 30, R.drawable.ico_cardinputfield_24, R.drawable.ico_cardinputfielddisabled_24);

    /**
     * Each constant compiles its pattern once, when the enum is initialized, not on each lookup.
     */
    val regex: Regex = Regex(regexString)

    companion object {

        /**
         * Returns its corresponding credit card type enum.
         *
         * @param number (probable) credit card number
         * @return the corresponding credit card type, or [OTHER] when no type is matching
         */
        fun getByNumber(number: String): CreditCardType {

            // Empty input returns OTHER directly. OTHER's empty pattern matches only an empty
            // string, so the loop never returns OTHER, and it comes only from the final return.
            if (number.isNotEmpty()) {
                // The first match wins, so order matters: a 36 prefix skips DINERS_CLUB_STANDARD
                // and lands in DINERS_CLUB_SMALL, and MIR's broad 2 prefix is tried only after
                // MASTERCARD and JCB. For example, 2131000 matches JCB first, while 2000000 falls
                // through to MIR.
                for (creditCardType in CreditCardType.values()) {
                    if (creditCardType.regex.matches(number)) {
                        return creditCardType
                    }
                }
            }

            return OTHER
        }

        /**
         * Returns its corresponding credit card type enum.
         *
         * @param brand credit card brand name
         * @return the corresponding credit card type, or [OTHER] when no type is matching
         */
        fun getByBrandString(brand: String?): CreditCardType {
            // Lowercasing with Locale.ROOT makes matching ignore case, whatever the device locale.
            // Null and unlisted names, including names with extra spaces, give OTHER.
            return when (brand?.lowercase(Locale.ROOT)) {
                "visa" -> VISA
                "mastercard" -> MASTERCARD
                "amex", "american express" -> AMEX
                "discover" -> DISCOVER
                "diners", "diners club" -> DINERS_CLUB_STANDARD
                "jcb" -> JCB
                "unionpay" -> UNION_PAY
                else -> OTHER
            }
        }
    }
}
