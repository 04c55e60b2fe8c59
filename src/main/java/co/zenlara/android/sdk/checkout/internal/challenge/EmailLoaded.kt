/*
 * ChallengeEffect that carries an email string; equality compares that string.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal data class EmailLoaded(val email: String): ChallengeEffect()
