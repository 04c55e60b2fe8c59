/*
 * Declares a stateless singleton ChallengeAction; checks against it match one shared instance.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal object CancelChallengeAction : ChallengeAction()
