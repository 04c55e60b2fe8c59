/*
 * Two-value enum for resend state: IDLE before sending, SENT after.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

internal enum class ResendStatus {
    IDLE,
    SENT
}
