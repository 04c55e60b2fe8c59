// Replacement (stubs/): stands in for the persistent cookie jar library's in-memory cache, which is not served here.
package com.thomasbouvier.persistentcookiejar.cache

import okhttp3.Cookie

/**
 * The cookies in memory, one per identity (name, domain, path, secure, host-only): a newer cookie replaces an older
 * one with the same identity.
 */
class SetCookieCache : Iterable<Cookie> {
    private val cookies = LinkedHashMap<String, Cookie>()

    private val Cookie.identity: String get() = "$name|$domain|$path|$secure|$hostOnly"

    fun addAll(newCookies: Collection<Cookie>) {
        newCookies.forEach { cookies[it.identity] = it }
    }

    fun removeAll(oldCookies: Collection<Cookie>) {
        oldCookies.forEach { cookies.remove(it.identity) }
    }

    fun clear() = cookies.clear()

    override fun iterator(): Iterator<Cookie> = cookies.values.toList().iterator()
}
