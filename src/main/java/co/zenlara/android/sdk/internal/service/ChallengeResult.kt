/*
 * Closed set of challenge outcomes; WrongPin may carry a challenge id and ApiErrorResponse carries
 * a string error code.
 */
package co.zenlara.android.sdk.internal.service

internal sealed class ChallengeResult {
    object ServiceError : ChallengeResult()
    data class WrongPin(val challengeId: String? = null) : ChallengeResult()
    data class ApiErrorResponse(val errorCode: String) : ChallengeResult()
    object Validated : ChallengeResult()

    object AuthError : ChallengeResult()
}
