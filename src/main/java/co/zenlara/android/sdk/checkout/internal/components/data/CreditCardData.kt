/*
 * Groups the four card entry fields and the country image provider of a card form. It reports the
 * form valid once each field's own valid flag is set.
 */
package co.zenlara.android.sdk.checkout.internal.components.data

import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData

internal data class CreditCardData(
        val cardNumber: FastInputComponentData,
        val cardExpiry: FastInputComponentData,
        val cardCvv: FastInputComponentData,
        val cardZipCode: FastInputComponentData,
        var countryDrawable: CountryDrawableProvider
) {
    /**
     * The result is true only when all four fields' valid flags are true. countryDrawable plays no
     * part, and nothing here checks the fields against each other.
     */
    fun isValid(): Boolean {
        return cardNumber.valid
                && cardExpiry.valid
                && cardCvv.valid
                && cardZipCode.valid

    }
}
