/*
 * Declares the suspend network calls for a user's checkout profile: session and email, user
 * details, phones, addresses, payment methods, app id validation, PIN challenges and session
 * deactivation. Phone and address calls take the user id as an argument separate from their
 * payload. Implementations supply every call except extractCreditCardTokens, which has a default
 * body that reads the card and CVC tokens from a VGS Collect response.
 */
package co.zenlara.android.sdk.internal.common.network.services.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponse
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponse
import co.zenlara.android.sdk.internal.common.network.model.response.VGSJsonResponse
import com.google.gson.Gson
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse

/**
 * Every call returns a response; a failure comes back as a failure response, not as null.
 */
internal interface ProfileService {

    /**
     * Both parameters have defaults, so a bare call sends a null email and asks to skip the
     * bootstrap challenge. Kotlin does not allow an override to redeclare these defaults, so
     * implementations inherit them.
     */
    suspend fun updateSession(
        email: String? = null,
        skipBootstrapChallenge: Boolean = true,
    ): SessionResponse

    suspend fun saveEmail(email: String): SessionResponse

    suspend fun deleteEmail(emailId: String): BaseResponse

    suspend fun getSession(): SessionResponse

    suspend fun updateUser(userDetails: UserDetails): BaseResponse

    suspend fun createPhone(
        phoneDetails: PhoneDetails,
        userId: String,
    ): PhoneResponse

    suspend fun updatePhone(
        phoneDetails: PhoneDetails,
        userId: String,
    ): BaseResponse

    suspend fun deletePhone(
        phoneId: String,
        userId: String,
    ): BaseResponse

    /**
     * Create and edit both answer with a PaymentMethodsResponse.
     */
    suspend fun createPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse

    suspend fun editPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse

    /**
     * Unlike the other delete calls, the id here comes wrapped in SingleId rather than as a plain
     * String.
     */
    suspend fun deletePaymentMethod(paymentId: SingleId): BaseResponse

    suspend fun createAddress(
        address: Address,
        userId: String,
    ): AddressResponse

    suspend fun deleteAddress(
        addressId: String,
        userId: String,
    ): BaseResponse

    suspend fun loadProfile(): ProfileResponse

    suspend fun validateAppId(appId: SingleId): AppResponse

    suspend fun updateAddress(
        address: Address,
        userId: String,
    ): BaseResponse

    suspend fun loadPaymentMethods(): PaymentMethodsResponse

    /**
     * The PIN is sent together with the id of the challenge it answers.
     */
    suspend fun attemptChallenge(
        pin: String,
        challengeId: String,
    ): ChallengeResponse

    suspend fun deactivateUserSession(sessionId: String): BaseResponse

    // Parses the VGS response body and returns the tokenized card number and CVC
    fun extractCreditCardTokens(response: VGSResponse): Pair<String, String> {
        // Gson returns null for a null or empty body, so a default VGSJsonResponse takes its place
        // instead of failing here; malformed JSON still throws from Gson.
        val vgsRes = Gson().fromJson(response.body, VGSJsonResponse::class.java) ?: VGSJsonResponse()
        val tokens = vgsRes.content
        // The card token comes first and the CVC token second, so callers must destructure the
        // pair in that order.
        return Pair(tokens.tokenizedCardNumber, tokens.tokenizedCvc)
    }
}
