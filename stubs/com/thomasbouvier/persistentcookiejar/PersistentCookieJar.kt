// Replacement (stubs/): stands in for the persistent cookie jar library of this package, which is not served here.
// Only the members the SDK calls: the constructor, OkHttp's CookieJar calls and clear().
package com.thomasbouvier.persistentcookiejar

import com.thomasbouvier.persistentcookiejar.cache.SetCookieCache
import com.thomasbouvier.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps every cookie in [cache] and the persistent ones (those with an expiry) in [persistor] too, so a session cookie
 * outlives the process. Expired cookies are dropped from both when a request asks for its cookies.
 */
class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor,
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.filter { it.expiresAt < now }
        cache.removeAll(expired)
        persistor.removeAll(expired)
        return cache.filter { it.matches(url) }
    }

    /** Forgets every cookie, in memory and in storage. */
    @Synchronized
    fun clear() {
        cache.clear()
        persistor.clear()
    }
}
