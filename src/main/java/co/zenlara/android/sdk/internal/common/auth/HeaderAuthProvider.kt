package co.zenlara.android.sdk.internal.common.auth

import com.thomasbouvier.persistentcookiejar.PersistentCookieJar

/**
 * The backend keeps the session in the cookies every request carries, so resetting the session
 * also forgets those cookies.
 */
class HeaderAuthProvider(private val cookieJar: PersistentCookieJar) : AuthProvider() {
    override fun resetSession() {
        super.resetSession()
        cookieJar.clear()
    }
}
