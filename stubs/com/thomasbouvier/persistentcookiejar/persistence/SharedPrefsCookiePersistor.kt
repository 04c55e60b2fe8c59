// Replacement (stubs/): stands in for the persistent cookie jar library's SharedPreferences store, which is not
// served here.
package com.thomasbouvier.persistentcookiejar.persistence

import android.content.Context
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Stores each cookie in the SharedPreferences file "CookiePersistence", keyed by where it applies and its name, as
 * its Set-Cookie text.
 */
class SharedPrefsCookiePersistor(context: Context) {
    private val preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    private val Cookie.key: String get() = (if (secure) "https" else "http") + "://" + domain + path + "|" + name

    fun loadAll(): List<Cookie> = preferences.all.mapNotNull { (key, value) ->
        val url = key.substringBeforeLast('|').toHttpUrlOrNull()
        if (url == null || value !is String) null else Cookie.parse(url, value)
    }

    fun saveAll(cookies: Collection<Cookie>) {
        preferences.edit().apply { cookies.forEach { putString(it.key, it.toString()) } }.apply()
    }

    fun removeAll(cookies: Collection<Cookie>) {
        preferences.edit().apply { cookies.forEach { remove(it.key) } }.apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }
}
