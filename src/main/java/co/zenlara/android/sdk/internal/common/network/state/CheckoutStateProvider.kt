/*
 * Holds the mutable checkout state shared by one checkout: app id details, the loaded profile, the
 * cart or order, and an applied coupon. Its id getters fall back between the profile and the auth
 * session. updateProfile persists the default email through PreferencesRepository, and
 * fetchStoredEmail reads it back. The update methods store a copy() of what they are given.
 */
package co.zenlara.android.sdk.internal.common.network.state

import co.zenlara.android.sdk.internal.common.auth.AuthProvider
import co.zenlara.android.sdk.internal.common.network.model.AppIdDetails
import co.zenlara.android.sdk.internal.common.network.model.CartOrderDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.ProfileDetails
import co.zenlara.android.sdk.internal.common.repo.PreferencesRepository
import kotlinx.coroutines.flow.firstOrNull

internal class CheckoutStateProvider(
    var appIdDetails: AppIdDetails = AppIdDetails(),
    val authProvider: AuthProvider,
    var profileState: ProfileDetails = ProfileDetails(),
    val repository: PreferencesRepository,
) {

    var orderDetails: CartOrderDetails = CartOrderDetails()
    var appliedCoupon: String? = null

    /**
     * An order id wins over a cart id. For example, orderId "" with cartId "c1" gives "c1", and
     * both null gives "".
     */
    fun getCartOrderId(): String {
        return if (orderDetails.orderId.isNullOrEmpty()) orderDetails.cartId.orEmpty()
        else orderDetails.orderId.orEmpty()
    }

    /**
     * The profile's user id comes first and the session's second, so this is null only when both
     * are missing.
     */
    fun getFastUserId(): String? {
        return if (profileState.userDetails.userId.isNullOrEmpty())
            authProvider.session.sessionInfo?.userId
        else profileState.userDetails.userId
    }

    /**
     * The precedence is reversed from getFastUserId: the session's app email id comes first, then
     * the profile's default email id.
     */
    fun getFastEmailId(): String? {
        return if (authProvider.session.sessionInfo?.appEmailId.isNullOrEmpty())
            profileState.defaultEmail?.id
        else authProvider.session.sessionInfo?.appEmailId
    }

    val appId get() = appIdDetails.appId

    /**
     * With no default email, an empty EmailDetails is stored and replaces any saved one. Storing
     * runs first, so if it throws, profileState stays unchanged.
     */
    suspend fun updateProfile(profileDetails: ProfileDetails) {
        val emailDetails = profileDetails.defaultEmail ?: EmailDetails()
        repository.storeEmailDetails(emailDetails)
        this.profileState = profileDetails.copy()
    }

    fun orderCreated(): Boolean = !orderDetails.orderId.isNullOrEmpty()

    /**
     * orderCreated and cartCreated are checked separately, so both can be true at once.
     */
    fun cartCreated(): Boolean = !orderDetails.cartId.isNullOrEmpty()

    fun updateAppDetails(appIdDetails: AppIdDetails) {
        this.appIdDetails = appIdDetails.copy()
    }

    suspend fun fetchStoredEmail(): EmailDetails {
        // Takes only the first emission. An empty flow or a null value gives a default
        // EmailDetails.
        return repository.emailDetailsProvider.firstOrNull() ?: EmailDetails()
    }

    fun updateOrderDetails(orderDetails: CartOrderDetails) {
        this.orderDetails = orderDetails.copy()
    }
}
