/*
 * Payload-free ChallengeAction singleton, so every send reuses one instance.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal object ResendEmailAction: ChallengeAction()
