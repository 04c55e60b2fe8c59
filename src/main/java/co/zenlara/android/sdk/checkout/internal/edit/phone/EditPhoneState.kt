/*
 * Immutable edit-phone state of phone input data and an id; both have defaults, so it can be built
 * with no arguments.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

import co.zenlara.android.sdk.checkout.internal.components.data.PhoneData
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

internal data class EditPhoneState(
    val phoneData: PhoneData = PhoneData(),
    val id: String = "",
) : ViewModelState
