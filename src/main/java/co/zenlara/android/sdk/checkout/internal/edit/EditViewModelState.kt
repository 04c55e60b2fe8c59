/*
 * Holds the edit screen's view state, which starts as an EmptyState for the EMAIL profile item
 * type.
 */
package co.zenlara.android.sdk.checkout.internal.edit

import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemType
import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

data class EditViewModelState(
    val editState: EditState = EmptyState(),
    val type: ProfileItemType = ProfileItemType.EMAIL,
) : ViewModelState
