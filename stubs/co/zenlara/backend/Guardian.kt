// Replacement (stubs/): the backend replacement's apps, sessions and PIN challenges (see BackendServer).
package co.zenlara.backend

import com.google.gson.JsonObject
import java.time.Instant

private const val SESSION_COOKIE = "session"
private const val SESSION_SECONDS = 24 * 3600L
private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

internal class SessionRec(val id: String, val user: User?, val email: String, val isNewUser: Boolean) {
    var active = true
    var verified = false
    var bootstrapped = false
    var challengeId = ""
    val expiresAt: Long = Instant.now().epochSecond + SESSION_SECONDS
    val live: Boolean get() = active && Instant.now().epochSecond < expiresAt
}

internal class Challenge(val id: String, val sessionId: String, val email: String, val pin: String)

internal class User(val id: String) {
    var firstName = ""
    var lastName = ""
    val emails = mutableListOf<JsonObject>()
    val phones = mutableListOf<JsonObject>()
    val addresses = mutableListOf<JsonObject>()
    val cards = mutableListOf<JsonObject>()
    var credits = 0L
}

internal fun BackendServer.guardianRoutes() = listOf(
    BackendServer.Route("GET", "apps/{}") { call ->
        apps.firstOrNull { it.str("appId") == call.params[0] }?.deepCopy()?.apply {
            addProperty("logoUrl", absolute(str("logoUrl")))
            addProperty("website", absolute(str("website")))
        } ?: throw ApiError(404, "not_found", "unknown app ${call.params[0]}", "guardian.app_not_found")
    },
    BackendServer.Route("GET", "session") { call ->
        sessionJson(session(call) ?: throw ApiError(401, "unauthenticated", "no session"))
    },
    BackendServer.Route("POST", "session") { call -> sessionJson(updateSession(call)) },
    BackendServer.Route("DELETE", "sessions/{}") { call ->
        val session = sessions[call.params[0]] ?: throw ApiError(404, "not_found", "unknown session")
        session.active = false
        null
    },
    BackendServer.Route("POST", "challenges/{}") { call -> attemptChallenge(call) },
)

/** The session the request's cookie names, live or not. */
internal fun BackendServer.session(call: BackendServer.Call): SessionRec? = call.cookie(SESSION_COOKIE)?.let { sessions[it] }

/**
 * The user of a live session that may act: verified, or bootstrapped for a new user. An unverified session of a
 * known user is asked for a PIN (the answer carries the challenge id).
 */
internal fun BackendServer.requireUser(call: BackendServer.Call): Pair<SessionRec, User> {
    val session = session(call)?.takeIf { it.live } ?: throw ApiError(401, "unauthenticated", "no live session")
    val user = session.user ?: throw ApiError(401, "unauthenticated", "anonymous session")
    if (!session.verified && !session.bootstrapped) {
        if (session.challengeId.isEmpty()) newChallenge(session)
        throw ApiError(401, "challenge_required", "verify the PIN sent by email", challengeId = session.challengeId)
    }
    return session to user
}

/**
 * Starts or refreshes the session for the email sent: none gives an anonymous session, an unknown email a new user
 * (bootstrapped unless the challenge isn't skipped), a known user's new or unverified session a PIN by email.
 */
private fun BackendServer.updateSession(call: BackendServer.Call): SessionRec {
    val email = call.obj.str("email").trim().lowercase()
    val skipChallenge = call.obj.get("skipBootstrapChallenge")?.asBoolean ?: true
    val current = session(call)?.takeIf { it.live }
    if (email.isEmpty()) {
        return current?.takeIf { it.user == null } ?: newSession(call, null, "", false)
    }
    if (!EMAIL.matches(email)) throw ApiError(400, "invalid_email", "invalid email", "alertemailInvalid")
    val known = users.values.firstOrNull { user -> user.emails.any { it.str("email") == email } }
    val session = if (known != null && current?.user == known) current else {
        val user = known ?: User(newId("usr")).also {
            users[it.id] = it
            addEntity(it.emails, "id", "eml", JsonObject().apply { addProperty("email", email) })
        }
        newSession(call, user, email, known == null).also { it.bootstrapped = known == null && skipChallenge }
    }
    if (!session.verified && !session.bootstrapped) newChallenge(session)
    return session
}

private fun BackendServer.newSession(call: BackendServer.Call, user: User?, email: String, isNewUser: Boolean) =
    SessionRec(newId("ses"), user, email, isNewUser).also {
        sessions[it.id] = it
        call.setCookie = "$SESSION_COOKIE=${it.id}; Path=/; Max-Age=${30 * 24 * 3600}; HttpOnly"
    }

/** "Emails" a new six-digit PIN to the session's email: it goes to the log and to [BackendServer.pinFor]. */
internal fun BackendServer.newChallenge(session: SessionRec) {
    val challenge = Challenge(newId("chl"), session.id, session.email, "%06d".format(random.nextInt(1_000_000)))
    challenges[challenge.id] = challenge
    pins[challenge.email] = challenge.pin
    session.challengeId = challenge.id
    println("[backend] PIN for ${challenge.email}: ${challenge.pin} (challenge ${challenge.id})")
}

/**
 * The right PIN verifies the session (empty challenge id back); a wrong one answers invalid_pin; a stale challenge id
 * answers the session's open challenge, a new one if none is open.
 */
private fun BackendServer.attemptChallenge(call: BackendServer.Call): JsonObject {
    val session = session(call)?.takeIf { it.live && it.user != null }
        ?: throw ApiError(401, "unauthenticated", "no live session")
    val challenge = challenges[call.params[0]]?.takeIf { it.sessionId == session.id && it.id == session.challengeId }
    val openId = when {
        challenge == null -> {
            if (session.challengeId.isEmpty()) newChallenge(session)
            session.challengeId
        }
        challenge.pin != call.obj.str("pin") -> throw ApiError(400, "invalid_pin", "wrong PIN", "guardian.invalid_pin")
        else -> {
            challenges.remove(challenge.id)
            session.challengeId = ""
            session.verified = true
            ""
        }
    }
    return JsonObject().apply { addProperty("challengeId", openId) }
}

internal fun BackendServer.sessionJson(session: SessionRec) = JsonObject().apply {
    addProperty("challengeId", session.challengeId)
    add("sessionInfo", JsonObject().apply {
        addProperty("sessionId", session.id)
        addProperty("appEmailId", session.user?.emails?.firstOrNull { it.str("email") == session.email }?.str("id").orEmpty())
        addProperty("userId", session.user?.id.orEmpty())
        addProperty("email", session.email)
        addProperty("expiry", Instant.ofEpochSecond(session.expiresAt).toString())
        addProperty("active", session.live)
        addProperty("verified", session.verified)
        addProperty("bootstrapped", session.bootstrapped)
        addProperty("isNewUser", session.isNewUser)
    })
}
