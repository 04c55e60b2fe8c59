/*
 * Immutable phone input state: a number field prefilled with a "+ 1" prefix, a SupportedCountry
 * defaulting to DEFAULT, and an isDefault flag.
 */
package co.zenlara.android.sdk.checkout.internal.components.data

import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.design.data.SupportedCountry

data class PhoneData(
    val number: FastInputComponentData = FastInputComponentData(
        prefixText = "+ 1  "
    ),
    val country: SupportedCountry = SupportedCountry.DEFAULT,
    val isDefault: Boolean = false
)
