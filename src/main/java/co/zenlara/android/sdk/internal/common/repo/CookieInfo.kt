package co.zenlara.android.sdk.internal.common.repo

import androidx.datastore.preferences.core.Preferences
import co.zenlara.android.sdk.internal.BuildConfig as SdkBuildConfig
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl

class CookieInfo(val cookies: Map<String, okhttp3.Cookie>) {

    companion object {
        const val PREFIX: String = "Cookie_"

        fun from(preferences: Preferences): CookieInfo {
            // Only String entries whose key starts with PREFIX are read, and the prefix is dropped
            // from the map key, so Cookie_sid becomes sid. Cookies are the API host's; an entry that
            // does not parse as a cookie for it is left out.
            val apiUrl = SdkBuildConfig.REST_HOST.toHttpUrl()
            val cookies = preferences.asMap()
                .filter { it.key.name.startsWith(PREFIX) && it.value is String }
                .mapKeys { it.key.name.removePrefix(PREFIX) }
                .mapNotNull { (name, value) -> Cookie.parse(apiUrl, value as String)?.let { name to it } }
                .toMap()
            return CookieInfo(cookies)
        }
    }
}
