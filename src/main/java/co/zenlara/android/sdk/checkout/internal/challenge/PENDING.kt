/*
 * Payload-free ChallengeStatus singleton, so all uses share one instance.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal object PENDING: ChallengeStatus()
