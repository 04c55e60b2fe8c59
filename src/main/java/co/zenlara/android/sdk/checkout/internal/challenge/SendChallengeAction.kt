/*
 * ChallengeAction carrying the challenge string; equal instances have equal strings.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal data class SendChallengeAction(val challenge: String): ChallengeAction()
