package co.zenlara.android.sdk.internal.common.network.model

import androidx.annotation.Keep

/**
 * A phone of the profile: the national number with its country code, and the full international
 * form the backend gives back.
 */
@Keep
data class PhoneDetails(
    val id: String = "",
    val countryCode: String = "",
    val nationalNumber: String = "",
    val internationalNumber: String = "",
    val isDefault: Boolean = false
)
