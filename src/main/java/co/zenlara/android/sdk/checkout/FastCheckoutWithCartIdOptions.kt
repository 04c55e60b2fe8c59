/*
 * Holds checkout settings for a cart id; FastCheckout calls sanitizeInput and then validate on it
 * before launching.
 */
package co.zenlara.android.sdk.checkout

import android.os.Parcelable
import co.zenlara.android.sdk.FastTheme
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
class FastCheckoutWithCartIdOptions : Parcelable {

    /**
     * Fast theme.
     */
    var theme = FastTheme.AUTO

    /**
     * Cart id.
     */
    var cartId: String = ""

    /**
     * Currency code given as a three-character ISO 4217 code (e.g. "EUR").
     */
    var currencyCode: String? = null

    /**
     * A blank cart id is rejected. A null or blank currency code is accepted; otherwise it must be
     * exactly three characters, so "EU" throws and "EUR" passes.
     */
    internal fun validate() {
        if (cartId.isBlank()) {
            throw IllegalArgumentException("You must provide a cart id.")
        }

        currencyCode?.run {
            if (isNotBlank() && length != 3)
                throw IllegalArgumentException("Currency code '${this}' should be three characters, as defined in ISO 4217.")
        }
    }

    /**
     * Uses Locale.ROOT so the uppercased code does not depend on the device locale.
     */
    internal fun sanitizeInput() {
        currencyCode = currencyCode?.uppercase(Locale.ROOT)
    }
}
