/*
 * Holds the session fields as an immutable data class. Every field has a default: bootstrapped is
 * true and the other flags are false. The empty companion object lets extension functions attach
 * to SessionInfo.Companion.
 */
package co.zenlara.android.sdk.internal.common.auth

data class SessionInfo(
    val sessionId: String = "",
    val appEmailId: String = "",
    val userId: String = "",
    val email: String = "",
    val expiry: String = "",
    val active: Boolean = false,
    val verified: Boolean = false,
    val bootstrapped: Boolean = true,
    val isNewUser: Boolean = false
) {
    companion object
}
