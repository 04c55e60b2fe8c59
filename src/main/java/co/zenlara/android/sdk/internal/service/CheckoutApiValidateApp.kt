/*
 * Checks an app id with profileService and returns null on success or an i18n error key otherwise,
 * keeping the stored app details in step with the outcome.
 */
package co.zenlara.android.sdk.internal.service

import co.zenlara.android.sdk.internal.common.network.model.AppIdDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse

/**
 * Validates the merchant's app id
 */
internal suspend fun CheckoutApi.runValidateApp(appId: String?): String? = run {
    if (appId.isNullOrBlank()) {
        return "guardian.app_not_found"
    }
    // The bare id is stored before the request, then replaced by the server's details on success
    // or cleared on any failure.
    checkoutStateProvider.updateAppDetails(AppIdDetails(appId))
    val response = profileService.validateAppId(SingleId(appId))
    when (response) {
        is AppResponseSuccess -> {
            checkoutStateProvider.updateAppDetails(response.appIdIdDetails)
            null
        }
        is InvalidResponse -> {
            checkoutStateProvider.updateAppDetails(AppIdDetails())
            response.i18nCode
        }
        else -> {
            checkoutStateProvider.updateAppDetails(AppIdDetails())
            "guardian.unknown"
        }
    }
}
