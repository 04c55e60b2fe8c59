/*
 * Holds the address edit screen's state as an immutable value: the address form inputs and an id,
 * both defaulted so that EditAddressState() gives an empty form.
 */
package co.zenlara.android.sdk.checkout.internal.edit.address

import co.zenlara.android.sdk.checkout.internal.components.data.AddressData
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData

/**
 * As a data class it is changed through copy(), and two states are equal only when both
 * addressData and id match.
 */
internal data class EditAddressState(
    // Empty inputs; the remaining AddressData fields keep their defaults
    val addressData: AddressData = AddressData(
        FastInputComponentData(),
        FastInputComponentData(),
        FastInputComponentData(),
        FastInputComponentData(),
        FastInputComponentData(),
        CountryDrawableProvider(),
        true,
        firstName = FastInputComponentData(),
        lastName = FastInputComponentData()
    ),
    val id: String = ""
) : ViewModelState
