package co.zenlara.android.sdk.checkout.internal.edit.email

import androidx.annotation.StringRes
import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal sealed class EditEmailEffect : ViewModelEffect {
    /**
     * Carries the backend's i18n code when there is one; an empty code shows the generic message.
     */
    data class ShowNetworkError(val errorMessageCode: String = "") : EditEmailEffect()
    data class ShowConvertedError(@StringRes val resId: Int) : EditEmailEffect()

    /**
     * The new email is verified by PIN before it is put on the order.
     */
    data class ShowPinChallenge(
        val challengeId: String,
        val updatedValue: String,
    ) : EditEmailEffect()

    object ShowInvalidError : EditEmailEffect()
    object Saved : EditEmailEffect()
    object Deleted : EditEmailEffect()
    object CannotDeleteDefaultEmail : EditEmailEffect()
    object CannotDeleteOrderEmail : EditEmailEffect()
}
