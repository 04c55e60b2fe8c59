/*
 * Defines the closed set of one-off effects emitted during profile completion: prompting a
 * challenge, rejecting a coupon, two navigation targets, stopping progress with per-field errors,
 * and three ways of showing an error.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

/**
 * Being sealed, all subclasses live here, so a when over these effects can be exhaustive without
 * an else branch.
 */
internal sealed class CompleteProfileEffect : ViewModelEffect {

    data class PromptChallengeEffect(val challengeId: String) :
        CompleteProfileEffect()

    data class InvalidCouponEffect(
        val couponCode: String,
        val errorMessage: ErrorMessage
    ) : CompleteProfileEffect()

    object NavigateToReviewOrderEffect : CompleteProfileEffect()

    object NavigateToOrderPlacedEffect : CompleteProfileEffect()

    data class CancelProgressEffect(val errors: Set<FieldType>) : CompleteProfileEffect()

    /**
     * requestId is nullable, so this effect can be emitted without a request identifier.
     */
    data class ShowCheckoutErrorEffect(val requestId: String?) : CompleteProfileEffect()

    data class ShowErrorDialogEffect(val errorMessage: String) : CompleteProfileEffect()

    data class ShowErrorToast(val errorResId: Int) : CompleteProfileEffect()
}
