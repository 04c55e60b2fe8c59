/*
 * Public launch contract; Kotlin picks the overload at compile time from the options type passed.
 */
package co.zenlara.android.sdk.checkout.internal

import co.zenlara.android.sdk.checkout.FastCheckoutWithCartIdOptions
import co.zenlara.android.sdk.checkout.FastCheckoutWithProductsOptions

interface FastCheckoutLauncher {
    fun launch(options: FastCheckoutWithCartIdOptions)
    fun launch(options: FastCheckoutWithProductsOptions)
}
