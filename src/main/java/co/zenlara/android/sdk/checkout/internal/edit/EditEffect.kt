/*
 * Effects are single events sent to the edit screen: error messages, an item-updated notice,
 * navigation to edit one item, and a PIN challenge carrying its challenge id and email.
 */
package co.zenlara.android.sdk.checkout.internal.edit

import androidx.annotation.StringRes

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal sealed class EditEffect : ViewModelEffect {

    object ShowNetworkError : EditEffect()
    object ItemUpdated : EditEffect()
    object OrderUpdatedProfileFetchFailed : EditEffect()

    data class NavigateToEdit(val itemId: String) : EditEffect()

    data class ShowOrderUpdateBackendError(@StringRes val resId: Int) : EditEffect()

    data class ShowPinChallenge(
        val challengeId: String,
        val email: String,
    ) : EditEffect()
}
