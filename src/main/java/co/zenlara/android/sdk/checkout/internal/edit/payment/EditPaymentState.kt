/*
 * Immutable state for editing a payment card: card input data plus id and brand strings, all with
 * defaults, so the state can be built without arguments.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import co.zenlara.android.sdk.checkout.internal.components.data.CreditCardData
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData

/**
 * The default card data is built from four fresh input-component values and a new country drawable
 * provider.
 */
internal data class EditPaymentState(
    val creditCardData: CreditCardData = CreditCardData(
        FastInputComponentData(),
        FastInputComponentData(),
        FastInputComponentData(),
        FastInputComponentData(),
        CountryDrawableProvider(),
    ),
    val id: String = "",
    val brand: String = "",
) : ViewModelState
