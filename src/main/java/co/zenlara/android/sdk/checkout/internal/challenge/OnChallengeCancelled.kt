/*
 * Payload-free ChallengeEffect singleton; matched by identity rather than by data.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal object OnChallengeCancelled: ChallengeEffect()
