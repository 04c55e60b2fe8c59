/*
 * Holds a payment card's saved details together with the editable number, CVC and tokenized flag;
 * isValid needs all five entry fields filled, and composeWith copies a card with the editable
 * fields reset.
 */
package co.zenlara.android.sdk.internal.common.network.model

data class CreditCardInfo(
    val paymentInfoId: String = "",
    val last4Digits: String = "",
    val cardholderName: String = "",
    val expMonth: String = "",
    val expYear: String = "",
    val zipCode: String = "",
    val country: String = "",
    val currency: String = "",
    val brand: String = "",
    var cvcValue: String = "",
    var cardNumber: String = "",
    var isTokenized: Boolean = false,
    val isDefault: Boolean = false
) : Validatable {
    /**
     * Compares only the five user-entered fields, so cards differing only in name, brand or id
     * still match; null never matches.
     */
    fun uiValuesMatch(other: CreditCardInfo?) = other != null
            && cardNumber == other.cardNumber
            && expMonth == other.expMonth
            && expYear == other.expYear
            && cvcValue == other.cvcValue
            && zipCode == other.zipCode

    override fun isValid(): Boolean = with(this) {
        cardNumber.isNotBlank() && cvcValue.isNotBlank() && expMonth.isNotBlank() && expYear.isNotBlank() && zipCode.isNotBlank()
    }

    companion object {
        /**
         * The copy leaves cvcValue, cardNumber and isTokenized at their defaults (blank, blank,
         * false), so it fails isValid until they are set.
         */
        fun composeWith(paymentMethod: CreditCardInfo) = with(paymentMethod) {
            CreditCardInfo(
                    paymentInfoId = paymentInfoId,
                    last4Digits = last4Digits,
                    cardholderName = cardholderName,
                    expMonth = expMonth,
                    expYear = expYear,
                    zipCode = zipCode,
                    country = country,
                    currency = currency,
                    brand = brand,
                    isDefault = isDefault
            )
        }
    }
}
