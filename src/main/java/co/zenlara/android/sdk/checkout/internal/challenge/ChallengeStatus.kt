/*
 * Sealed base for challenge states such as ERROR, INCOMPLETE and PENDING.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal sealed class ChallengeStatus
