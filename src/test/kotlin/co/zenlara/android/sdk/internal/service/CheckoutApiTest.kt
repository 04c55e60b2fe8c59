/*
 * Tests CheckoutApi's own logic with service doubles instead of a network. Each double appends the
 * names of the methods called to calls, and the answer function decides what each call returns. By
 * default the answer function fails on any call a test doesn't expect. The repository double gets
 * its own list, so calls shows only service traffic. The tests check the call order, the returned
 * value and the session left in authProvider.
 */
package co.zenlara.android.sdk.internal.service

import co.zenlara.android.sdk.internal.common.auth.AuthProvider
import co.zenlara.android.sdk.internal.common.auth.Session
import co.zenlara.android.sdk.internal.common.auth.SessionInfo
import co.zenlara.android.sdk.internal.common.network.SupportOrderManagement
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.serviceDouble
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutApiTest {

    private val calls = mutableListOf<String>()
    /**
     * A plain AuthProvider whose session the tests both seed and read back after
     * synchronizeSession.
     */
    private val authProvider = object : AuthProvider() {}

    private fun checkoutApi(answer: (String, Array<Any?>) -> Any? = { method, _ -> error("unexpected $method") }) =
        CheckoutStateProvider(authProvider = authProvider, repository = serviceDouble(mutableListOf())).let {
            CheckoutApi(
                serviceDouble<ProfileService>(calls, answer),
                SupportOrderManagement(serviceDouble(calls), serviceDouble(calls), it),
                it,
                serviceDouble(calls),
            )
        }

    private fun session(id: String, verified: Boolean = false, challengeId: String = "") = Session(
        challengeId,
        SessionInfo(sessionId = id, email = "ann@example.com", active = true, verified = verified, bootstrapped = false),
    )

    @Test
    fun validateAppWithABlankAppIdAnswersAppNotFoundWithoutANetworkCall() = runBlocking {
        // A blank id is rejected locally: the app-not-found code comes back and no service method
        // is called.
        assertEquals("guardian.app_not_found", checkoutApi().validateApp("  "))
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun sessionSyncKeepsAVerifiedSessionOfTheSameEmailAsTheCurrentOne() = runBlocking {
        val verified = SessionResponseSuccess(session("s1", verified = true))

        // A verified session for the same email comes back unchanged after a single getSession
        // call and becomes the current session.
        val result = checkoutApi { _, _ -> verified }.synchronizeSession("ann@example.com")

        assertSame(verified, result)
        assertEquals(listOf("getSession"), calls)
        assertEquals(verified.session, authProvider.session)
    }

    @Test
    fun sessionSyncRefreshesAnUnverifiedSessionTakesTheChallengeAndDeactivatesTheOldOne() = runBlocking {
        authProvider.updateSession(session("old"))
        // Successive getSession calls return the old session and then the new one. The expected
        // trace is: getSession sees the unverified old session, updateSession opens challenge-1,
        // getSession fetches the new session, and the old id is deactivated.
        val sessions = ArrayDeque(listOf(session("old"), session("new")))
        val deactivated = mutableListOf<Any?>()
        val api = checkoutApi { method, args ->
            when (method) {
                "getSession" -> SessionResponseSuccess(sessions.removeFirst())
                "updateSession" -> SessionResponseSuccess(Session(challengeId = "challenge-1"))
                "deactivateUserSession" -> BaseResponseSuccess.also { deactivated += args[0] }
                else -> error("unexpected $method")
            }
        }

        val result = api.synchronizeSession("ann@example.com") as SessionResponseSuccess

        assertEquals(listOf("getSession", "updateSession", "getSession", "deactivateUserSession"), calls)
        assertEquals(listOf<Any?>("old"), deactivated)
        assertTrue(result.requiresPin)
        // The result is the new session combined with the challenge id that updateSession
        // returned.
        assertEquals(session("new", challengeId = "challenge-1"), result.session)
        assertEquals(result.session, authProvider.session)
    }
}
