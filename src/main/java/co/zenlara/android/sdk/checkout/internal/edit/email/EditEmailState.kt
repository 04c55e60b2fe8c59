package co.zenlara.android.sdk.checkout.internal.edit.email

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData

/**
 * Edit-email screen state. An empty id means a new email, so Save adds it instead of replacing one.
 */
internal data class EditEmailState(
    val email: FastInputComponentData = FastInputComponentData(),
    val id: String = "",
    val default: Boolean = false,
) : ViewModelState
