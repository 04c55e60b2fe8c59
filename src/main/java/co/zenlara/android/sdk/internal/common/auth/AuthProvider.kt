/*
 * Keeps the current Session as an immutable value that is swapped rather than edited. Each update
 * either builds a new Session with copy or replaces it outright, and resetSession restores the
 * defaults. userId and email read through session on every access, so they always show the latest
 * value.
 */
package co.zenlara.android.sdk.internal.common.auth

abstract class AuthProvider {
    var session = Session()

    // Read from the current session so later updates are reflected
    val userId: String get() = session.sessionInfo.userId
    val email: String get() = session.sessionInfo.email

    open fun resetSession() {
        session = Session()
    }

    fun updateChallengeId(challengeId: String) {
        session = session.copy(challengeId = challengeId)
    }

    fun updateSessionInfo(sessionInfo: SessionInfo) {
        session = session.copy(sessionInfo = sessionInfo)
    }

    fun updateSession(session: Session) {
        this.session = session
    }
}
