/*
 * Implements ProfileService over three Retrofit APIs: guardian for sessions, apps and PIN
 * challenges, profile for the user's details, emails, phones and addresses, and coin for cards.
 * Most methods forward one call and convert its ApiResult with toResponse, which emits an effect
 * on baseServiceEffects when the call fails. Creating or editing a card takes two steps. First
 * tokenize submits the card number and CVC to the vault through the shared VGSCollect instance and
 * swaps them for the aliases it answers. Only then is the card sent to the card API. A vault
 * failure ends the call there, with an InvalidResponse and an emitted effect.
 */
package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.ServiceError
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponse
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponse
import co.zenlara.android.sdk.internal.common.network.model.response.AppResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ChallengeResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponse
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.common.utils.exceptions.HttpFailureException
import co.zenlara.android.sdk.internal.network.retrofit.ChallengeAttempt
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.retrofit.SessionRequest
import co.zenlara.android.sdk.internal.network.services.toResponse
import com.verygoodsecurity.vgscollect.core.VGSCollect
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * ProfileService over the guardian (sessions, apps, PINs), profile and card APIs. Card numbers and CVCs never reach
 * the card API: VGSCollect swaps them for vault aliases first.
 */
internal class ProfileServiceRestImpl(
    private val guardianService: GuardianRestApi,
    private val profileService: ProfileRestApi,
    private val coinService: CoinRestApi,
    private val vgsCollect: Lazy<VGSCollect>,
    private val checkoutStateProvider: CheckoutStateProvider,
    private val baseServiceEffects: MutableSharedFlow<BaseServiceEffect>,
) : ProfileService {

    companion object {
        /** The vault path the card fields are submitted to; the vault answers them as aliases. */
        const val VAULT_PATH = "/post"
        /**
         * The key under which the raw card number goes into the vault submission.
         */
        const val FIELD_CARD_NUMBER = "card_number"
        /**
         * The key for the CVC, submitted alongside the number.
         */
        const val FIELD_CARD_CVC = "card_cvc"
    }

    /**
     * Passes email and skipBootstrapChallenge through unchanged in one SessionRequest.
     */
    override suspend fun updateSession(email: String?, skipBootstrapChallenge: Boolean): SessionResponse =
        guardianService.updateSession(SessionRequest(email, skipBootstrapChallenge))
            .toResponse(baseServiceEffects, ::SessionResponseSuccess) as SessionResponse

    /**
     * The answer is mapped as a session, not as a plain success, so the caller can see a requested
     * challenge.
     */
    override suspend fun saveEmail(email: String): SessionResponse =
        profileService.saveEmail(EmailDetails(email = email))
            .toResponse(baseServiceEffects, ::SessionResponseSuccess) as SessionResponse

    /**
     * Deletes by email id, not by address.
     */
    override suspend fun deleteEmail(emailId: String): BaseResponse =
        profileService.deleteEmail(emailId).toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    /**
     * Reads the current session and wraps it as SessionResponseSuccess.
     */
    override suspend fun getSession(): SessionResponse =
        guardianService.getSession().toResponse(baseServiceEffects, ::SessionResponseSuccess) as SessionResponse

    override suspend fun updateUser(userDetails: UserDetails): BaseResponse =
        profileService.updateUser(userDetails).toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    /**
     * Keeps only the new id from the SingleId answer.
     */
    override suspend fun createPhone(phoneDetails: PhoneDetails, userId: String): PhoneResponse =
        profileService.createPhone(userId, phoneDetails)
            .toResponse(baseServiceEffects) { PhoneResponseSuccess(it.id) } as PhoneResponse

    /**
     * The phone id for the path is read from phoneDetails itself, so it must already be set.
     */
    override suspend fun updatePhone(phoneDetails: PhoneDetails, userId: String): BaseResponse =
        profileService.updatePhone(userId, phoneDetails.id, phoneDetails)
            .toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    /**
     * Note the API's argument order: user id first, then phone id.
     */
    override suspend fun deletePhone(phoneId: String, userId: String): BaseResponse =
        profileService.deletePhone(userId, phoneId)
            .toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    /**
     * tokenize returns Any: a CreditCardInfo on success, otherwise the InvalidResponse, which is
     * returned as it is without calling the card API.
     */
    override suspend fun createPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse =
        when (val card = tokenize(creditCardInfo)) {
            is CreditCardInfo -> coinService.createPaymentMethod(card)
                .toResponse(baseServiceEffects, ::PaymentMethodsSuccess) as PaymentMethodsResponse
            else -> card as InvalidResponse
        }

    /**
     * The payment id in the path comes from the tokenized copy, which keeps it unchanged from the
     * input.
     */
    override suspend fun editPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse =
        when (val card = tokenize(creditCardInfo)) {
            is CreditCardInfo -> coinService.editPaymentMethod(card.paymentInfoId, card)
                .toResponse(baseServiceEffects, ::PaymentMethodsSuccess) as PaymentMethodsResponse
            else -> card as InvalidResponse
        }

    override suspend fun deletePaymentMethod(paymentId: SingleId): BaseResponse =
        coinService.deletePaymentMethod(paymentId.id)
            .toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    /**
     * Keeps only the new address id from the answer.
     */
    override suspend fun createAddress(address: Address, userId: String): AddressResponse =
        profileService.createAddress(userId, address)
            .toResponse(baseServiceEffects) { AddressResponseSuccess(it.id) } as AddressResponse

    override suspend fun deleteAddress(addressId: String, userId: String): BaseResponse =
        profileService.deleteAddress(userId, addressId)
            .toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    override suspend fun loadProfile(): ProfileResponse =
        profileService.loadProfile().toResponse(baseServiceEffects, ::ProfileResponseSuccess) as ProfileResponse

    /**
     * Validation is a fetch of the app by its id; success wraps the AppIdDetails.
     */
    override suspend fun validateAppId(appId: SingleId): AppResponse =
        guardianService.getApp(appId.id).toResponse(baseServiceEffects, ::AppResponseSuccess) as AppResponse

    /**
     * The address id for the path is read from the Address itself.
     */
    override suspend fun updateAddress(address: Address, userId: String): BaseResponse =
        profileService.updateAddress(userId, address.addressId, address)
            .toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    override suspend fun loadPaymentMethods(): PaymentMethodsResponse =
        coinService.loadPaymentMethods()
            .toResponse(baseServiceEffects, ::PaymentMethodsSuccess) as PaymentMethodsResponse

    /**
     * Passes the answered challenge id on unchanged, null included, so the caller can tell success
     * from a new challenge.
     */
    override suspend fun attemptChallenge(pin: String, challengeId: String): ChallengeResponse =
        guardianService.attemptChallenge(challengeId, ChallengeAttempt(pin))
            .toResponse(baseServiceEffects) { ChallengeResponseSuccess(it.challengeId) } as ChallengeResponse

    /**
     * Ends the session with this id; success maps to BaseResponseSuccess.
     */
    override suspend fun deactivateUserSession(sessionId: String): BaseResponse =
        guardianService.deactivateSession(sessionId)
            .toResponse(baseServiceEffects) { BaseResponseSuccess } as BaseResponse

    /**
     * The card with its number and CVC replaced by the vault's aliases (isTokenized set), or, when the vault fails,
     * an InvalidResponse, with ConnectivityError or ServiceError emitted.
     */
    private suspend fun tokenize(creditCardInfo: CreditCardInfo): Any {
        // submit blocks until the vault answers, so the whole step runs on the IO dispatcher
        // instead of the caller's thread.
        val response = withContext(Dispatchers.IO) {
            // dagger.Lazy creates the VGSCollect on the first get and returns that same instance
            // afterwards.
            val collect = vgsCollect.get()
            // Custom data is state on the shared instance. The lock keeps another tokenize from
            // replacing it between setting and submitting, which would send one card's data under
            // another request.
            synchronized(collect) {
                // Sets only the number and the CVC, under the two keys above.
                collect.setCustomData(
                    mapOf(FIELD_CARD_NUMBER to creditCardInfo.cardNumber, FIELD_CARD_CVC to creditCardInfo.cvcValue)
                )
                // The vault's response becomes the block's value and is returned out of both
                // synchronized and withContext.
                collect.submit(VAULT_PATH)
            }
        }
        // Any code outside 2xx fails; for example 201 passes, while 302, 404 and 500 all fail.
        // Unlike toResponse, a 4xx here also counts as ServiceError.
        if (response.code !in 200..299) {
            // A negative code is treated as a connection problem: -1 emits ConnectivityError,
            // while 404 or 500 emit ServiceError.
            baseServiceEffects.emit(if (response.code < 0) ConnectivityError else ServiceError)
            // A null body gives an empty message, and no ErrorResponse is attached because the
            // vault's body is not decoded.
            return InvalidResponse(HttpFailureException(response.body.orEmpty(), response.code))
        }
        // Destructures the pair in order: first the number alias, then the CVC alias.
        val (cardNumber, cvc) = extractCreditCardTokens(response)
        // copy keeps every other field, and isTokenized marks the card as already aliased.
        return creditCardInfo.copy(cardNumber = cardNumber, cvcValue = cvc, isTokenized = true)
    }
}
