package co.zenlara.android.sdk.checkout.internal.edit.email

import co.zenlara.android.sdk.internal.common.mvi.ViewAction

/**
 * Sealed, so a `when` over these actions can be exhaustive. None carries data: the email being
 * edited is read from the state.
 */
internal sealed class EditEmailActions : ViewAction {
    object Save : EditEmailActions()
    object Delete : EditEmailActions()
    /**
     * Sent once the PIN for a new email is verified, to put that email on the order.
     */
    object UpdateOrder : EditEmailActions()
    object EditEmailViewedEvent : EditEmailActions()
    object EditEmailClosedEvent : EditEmailActions()
    object InvalidEmailEvent : EditEmailActions()
}
