/*
 * Callbacks that report whether the challenge ended in success or cancellation.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

interface ChallengeListener {
    fun onChallengeSucceeded()
    fun onChallengeCancelled()
}
