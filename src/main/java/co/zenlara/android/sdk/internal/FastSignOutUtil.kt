/*
 * Signs a user out by building a Dagger checkout component to inject its fields, deactivating the
 * remote session when a stored email exists and the session is verified and has an id, and then
 * clearing the locally cached user info. The injected fields are set only by the bind call inside
 * signOut, so they must not be read before signOut runs.
 */
package co.zenlara.android.sdk.internal

import android.content.Context
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.injection.CheckoutComponent
import co.zenlara.android.sdk.internal.injection.ContextModule
import co.zenlara.android.sdk.internal.injection.DaggerCheckoutComponent
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject

/**
 * Internal util class to manage the clearing of persisted user data.
 * Failures while deactivating the remote session are logged, not thrown.
 */
internal class FastSignOutUtil {
    @Inject
    lateinit var checkoutStateProvider: CheckoutStateProvider

    @Inject
    lateinit var checkoutApi: CheckoutApi

    @Inject
    lateinit var profileService: ProfileService

    suspend fun signOut(context: Context) {
        val checkoutComponent: CheckoutComponent = DaggerCheckoutComponent.builder()
            .contextModule(ContextModule(context))
            .build()
        // Fills the lateinit fields above; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        checkoutComponent.bind(this)

        try {
            val fastEmail = checkoutStateProvider.fetchStoredEmail()

            // A blank stored email is taken as no signed-in user, so no session request is made.
            if (fastEmail.email.isNotBlank()) {
                val sessionResponse = profileService.getSession()
                if (sessionResponse is SessionResponseSuccess) {
                    val sessionId = sessionResponse.session.sessionInfo?.sessionId
                    // verified is nullable, so a null value counts as not verified and the session
                    // is left active.
                    if (!sessionId.isNullOrBlank() && sessionResponse.session.verified == true) {
                        profileService.deactivateUserSession(sessionId)
                    }
                }
            }
        } catch (exception: Throwable) {
            // Any failure from storage or the network is logged and swallowed, so the local cache
            // is still cleared below.
            FastLogger.w("Failed to deactivate existing session", exception)
        }

        // clear local cache of user data
        checkoutApi.clearUserInfo()
    }
}
