/*
 * Successful challenge result whose challenge id may be null even on success.
 */
package co.zenlara.android.sdk.internal.common.network.model.response

internal data class ChallengeResponseSuccess(val challengeId: String?) :
    NetworkResponse(), ChallengeResponse, SuccessResponse
