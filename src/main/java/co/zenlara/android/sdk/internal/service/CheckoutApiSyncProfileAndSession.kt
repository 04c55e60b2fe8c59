/*
 * Refreshes the stored profile, handing off to fetchUserProfileWithPaymentInfo when payment
 * methods must be reloaded.
 */
package co.zenlara.android.sdk.internal.service

import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess

/**
 * Loads the profile, with payment info when requested, and updates the stored profile
 */
internal suspend fun CheckoutApi.runSyncProfileAndSession(refreshPaymentMethods: Boolean): ProfileResponse {
    if (refreshPaymentMethods) return fetchUserProfileWithPaymentInfo()
    val profileResponse = profileService.loadProfile()
    if (profileResponse is ProfileResponseSuccess) {
        // The loaded profile's payment methods are replaced with the ones already held, so this
        // path keeps the cached payment methods.
        val updatedProfile = profileResponse.profileDetails.copy(
            paymentMethods = checkoutStateProvider.profileState.paymentMethods,
        )
        checkoutStateProvider.updateProfile(updatedProfile)
    }
    return profileResponse
}
