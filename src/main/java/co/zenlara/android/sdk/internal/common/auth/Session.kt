/*
 * Pairs a SessionInfo with a challengeId and exposes its flags as derived properties, which are
 * recomputed on each read.
 */
package co.zenlara.android.sdk.internal.common.auth

data class Session(
    val challengeId: String = "",
    val sessionInfo: SessionInfo = SessionInfo()
) {
    val isBootstrap get() = sessionInfo.bootstrapped
    val verified get() = sessionInfo.verified
    val notVerified get() = !sessionInfo.verified
    val email get() = sessionInfo.email
    val isActive get() = sessionInfo.active
    val hasEmail get() = sessionInfo.email.isNotEmpty()

    val state
        get() = when {
            // Order matters here: verified wins over bootstrapped, and bootstrapped wins over
            // inactive. With the defaults (bootstrapped true, active false), state is
            // Bootstrapped, not Unauthenticated.
            sessionInfo.verified -> SessionState.Verified
            sessionInfo.bootstrapped -> SessionState.Bootstrapped
            !sessionInfo.active -> SessionState.Unauthenticated
            else -> SessionState.Unverified // active, but not yet verified
        }
}
