/*
 * Declares a data-free singleton ChallengeStatus, so every reference shares one instance.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal object COMPLETE : ChallengeStatus()
