/*
 * Immutable challenge screen state: a required status, with resend status defaulting to IDLE and
 * message empty.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

internal data class ChallengeState(
    val status: ChallengeStatus,
    val resendStatus: ResendStatus = ResendStatus.IDLE,
    val message: String = ""
) : ViewModelState
