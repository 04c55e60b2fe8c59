package co.zenlara.android.sdk.internal.common.repo

import androidx.datastore.preferences.core.Preferences
import okhttp3.Cookie
import okhttp3.HttpUrl

class CookieInfo(val cookies: Map<String, okhttp3.Cookie>) {

    companion object {
        const val PREFIX: String = "Cookie_"

        fun from(preferences: Preferences): CookieInfo {
            // Only String entries whose key starts with PREFIX are read, and the prefix is dropped
            // from the map key, so Cookie_sid becomes sid.
            val cookies = preferences.asMap()
                .filter { it.key.name.startsWith(PREFIX) && it.value is String }
                .mapKeys { it.key.name.removePrefix(PREFIX) }
                .mapValues { Cookie.parse(HttpUrl.Builder().build(), it.value as String) ?: Cookie.Builder().build() }
            return CookieInfo(cookies)
        }
    }
}
