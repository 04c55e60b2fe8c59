/*
 * Defines the closed set of events sent to the edit view model as ViewAction values: two
 * PIN-challenge outcomes plus user events, each of which carries a ProfileItemType. Because the
 * class is sealed, a when over these events can be exhaustive.
 */
package co.zenlara.android.sdk.checkout.internal.edit

import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemType
import co.zenlara.android.sdk.internal.common.mvi.ViewAction

sealed class EditViewModelActions : ViewAction {
    object PinChallengeCancelled : EditViewModelActions()
    object PinChallengeSucceeded : EditViewModelActions()

    data class AddNewItemClickEvent(val type: ProfileItemType) : EditViewModelActions()
    data class DoneButtonClickEvent(val type: ProfileItemType) : EditViewModelActions()
    data class EditItemScreenViewed(val type: ProfileItemType) : EditViewModelActions()
    data class ItemClickToEditEvent(val type: ProfileItemType, val itemId: String) : EditViewModelActions()
    /**
     * Holds both the old and new selected ids, so one event describes a whole selection change.
     */
    data class ProfileItemClicked(
        val previouslySelectedId: String,
        val currentSelectedId: String,
        val type: ProfileItemType,
    ) : EditViewModelActions()

    data class ScreenCloseEvent(val type: ProfileItemType) : EditViewModelActions()
}
