/*
 * Runs the checkout API and its network services over real HTTP against the in-memory backend
 * server. The tests cover bootstrap, sign-up, PIN challenges, carts, orders, events and places
 * lookups. Each test builds a TestBackend whose services share one Retrofit client, one cookie jar
 * and one state. Tests assert both on the API's typed results and on what the server recorded
 * through requests(), pinFor and events(). The server is started once through TestBackend's
 * companion and shared by every test, so data from other tests stays on it.
 */
package co.zenlara.android.sdk.internal.network

import android.util.Base64
import co.zenlara.android.sdk.internal.common.auth.SessionState
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.ConnectivityError
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistorySuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.places.GooglePlaces
import co.zenlara.android.sdk.internal.common.places.createGooglePlacesApi
import co.zenlara.android.sdk.internal.service.ChallengeResult
import java.net.ServerSocket
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkServicesTest {

    private val backend = TestBackend(RuntimeEnvironment.getApplication())
    private val api = backend.checkoutApi
    private val server = TestBackend.server
    /**
     * A random address per instance gives each test a brand-new user, because users created by
     * other tests remain on the shared server.
     */
    private val email = "ann-${UUID.randomUUID()}@example.com"

    /** A new user with a name, phone, address and card, as the complete-profile screen makes one. */
    private suspend fun signUp(): ProfileResponseSuccess {
        // validateApp answers null when the app id is accepted and an i18n error code otherwise. A
        // new email bootstraps straight to a session that can act without a PIN.
        assertEquals(null, api.validateApp("app_demo_store"))
        assertEquals(SessionState.Bootstrapped, (api.bootstrapUser(email) as SessionResponseSuccess).session.state)
        api.updatePersonalInfo("Ann", "Lee")
        api.createPhoneNumber(PhoneDetails(countryCode = "US", nationalNumber = "4155550100"))
        api.createAddress(Address(addressLine1 = "500 Market Street", locality = "San Francisco", region = "CA",
            postalCode = "94105", country = "United States", countryCode = "US"))
        return api.addPayment(CreditCardInfo(cardNumber = "4242424242424242", cvcValue = "123", expMonth = "12",
            expYear = "2030", zipCode = "94105")) as ProfileResponseSuccess
    }

    @Test
    fun signUpRoundTripsAndTheCardIsTokenisedBeforeItIsSaved() = runBlocking {
        val profile = signUp().profileDetails

        assertEquals("Ann", profile.userDetails.firstName)
        assertEquals("+1 415-555-0100", profile.phones.single().internationalNumber)
        assertEquals("San Francisco", profile.shippingAddresses.single().locality)
        assertEquals(listOf("4242" to "visa"), profile.paymentMethods.map { it.last4Digits to it.brand })
        assertTrue(api.profileComplete())
        // The last POST to payment-methods holds the body sent after the card went through the
        // vault. It must carry the vault token prefix and never the raw card number.
        val saved = server.requests().last { it.path == "payment-methods" && it.method == "POST" }.body
        assertTrue(saved, saved.contains("\"cardNumber\":\"tok_sandbox_") && !saved.contains("4242424242424242"))
    }

    @Test
    fun requestsCarryTheHeadersAndTheSessionCookie() = runBlocking {
        api.validateApp("app_demo_store")
        api.bootstrapUser(email)
        val sessionId = api.sessionState().sessionInfo.sessionId

        // Picks the profile request whose cookie names this session, which shows that the cookie
        // set during bootstrap is sent back on later calls.
        val request = server.requests().last { it.path == "profile" && it.header("Cookie") == "session=$sessionId" }
        assertEquals(TestBackend.USER_AGENT, request.header("User-Agent"))
        assertEquals("app_demo_store", request.header("X-App-Id"))
        // The device-info header is Base64 of a JSON object built from the DeviceIdInfo in
        // TestBackend.
        val deviceInfo = String(Base64.decode(request.header("X-Device-Info"), Base64.NO_WRAP))
        assertTrue(deviceInfo, deviceInfo.contains("\"sdkVersion\":\"0.2.0\""))
    }

    @Test
    fun aKnownUserOnANewSessionVerifiesThePinSentByEmail() = runBlocking {
        signUp()
        api.clearUserInfo()

        // Now that the user exists on the server, bootstrapping the same email again answers with
        // requiresPin.
        val session = api.bootstrapUser(email) as SessionResponseSuccess
        assertTrue(session.requiresPin)
        val pin = server.pinFor(email)!!
        // Adds one and wraps at a million, so the guess always differs from the real PIN but keeps
        // six digits; for example, 999999 becomes 000000.
        val wrongPin = ((pin.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        assertEquals(ChallengeResult.WrongPin(session.session.challengeId), api.attemptChallenge(wrongPin, session.session.challengeId))
        assertSame(ChallengeResult.Validated, api.attemptChallenge(pin, session.session.challengeId))
        assertEquals("4242", api.latestProfile().paymentMethods.single().last4Digits)
    }

    @Test
    fun aCartBecomesAnOrderThatIsEditedCheckedForDuplicatesAndCancelled() = runBlocking {
        signUp()
        val items = listOf(
            OrderItem(platformItemId = "prod_tee", platformVariantId = "var_tee_m_black", quantity = 2),
            OrderItem(platformItemId = "prod_mug", quantity = 1),
        )
        val cart = api.createCartWithItems(items, "USD", "SAVE10") as OrderResponseSuccess
        // 2 x 25.00 + 12.50, less 10 %, plus 5.00 shipping to the default address and 8 % tax on 56.25
        assertEquals("65.75", cart.orderDetails.order.total?.total?.decimalAmount)
        assertEquals(listOf("us_standard", "us_express"), cart.orderDetails.order.shippingOptions.map { it.id })

        val order = (api.beginCheckout("USD") as OrderResponseSuccess).orderDetails
        assertTrue(api.orderCreated() && order.shortOrderId!!.length == 6 && order.getSecondsLeft() > 0)
        val mug = order.order.items.first { it.platformItemId == "prod_mug" }.itemId!!
        val edited = api.updateItemQuantity(mug, 3) as OrderResponseSuccess
        // With three mugs, 50.00 + 37.50 = 87.50. Less 10 % that is 78.75, plus 5.00 shipping and
        // 6.30 tax (8 % of 78.75), giving 90.05.
        assertEquals("90.05", edited.orderDetails.order.total?.total?.decimalAmount)

        // another checkout on the same device (it shares the session cookie) is warned of the same tee
        val other = TestBackend(RuntimeEnvironment.getApplication()).checkoutApi
        other.validateApp("app_demo_store")
        other.bootstrapUser(email)
        other.createCartWithItems(items.take(1), "USD", null)
        val duplicates = (other.checkForDuplicates() as OrderHistorySuccess).orderItems
        // The tee is the only item both carts share, so only its variant is reported as a possible
        // duplicate.
        assertEquals(listOf("var_tee_m_black"), duplicates.map { it.platformVariantId })
        assertSame(BaseResponseSuccess, api.cancelOrder(mug))
    }

    @Test
    fun anErrorBodyBecomesAnInvalidResponseWithItsI18nCode() = runBlocking {
        assertEquals("guardian.app_not_found", api.validateApp("app_unknown"))
        api.validateApp("app_demo_store")

        val result = api.createCartWithItems(listOf(OrderItem(platformItemId = "prod_cap", quantity = 1)), "USD", null)

        // The cap is out of stock, so the cart call returns an InvalidResponse that carries the
        // error body's i18n code instead of throwing, and no order is marked created.
        assertEquals("blender.insufficientstock", (result as InvalidResponse).i18nCode)
        assertFalse(api.orderCreated())
    }

    @Test
    fun aRefusedConnectionEmitsConnectivityError() = runBlocking {
        // Binds a free port and closes it at once, so nothing listens there and the connection
        // attempt fails.
        val closedPort = ServerSocket(0).use { it.localPort }
        val offline = TestBackend(RuntimeEnvironment.getApplication(), "http://127.0.0.1:$closedPort/")
        // An undispatched start subscribes to effects before the request runs. The shared flow has
        // no replay, so an effect emitted before subscribing would be lost.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { offline.effects.first() }

        // A network failure still hands the caller an InvalidResponse, while ConnectivityError
        // goes out separately on the effects flow.
        assertTrue(offline.profileService.getSession() is InvalidResponse)
        assertSame(ConnectivityError, effect.await() as BaseServiceEffect)
    }

    @Test
    fun eventsReachTheBackend() = runBlocking {
        api.validateApp("app_demo_store")
        api.sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_SCREEN_VIEWED, V1EventName.EVENT_NAME_FE_PIN_ENTERED)

        // Only the last two events are checked, because other tests may have sent events to the
        // same server.
        val sent = server.events().takeLast(2)
        assertEquals(listOf("EVENT_NAME_FE_CHECKOUT_SCREEN_VIEWED", "EVENT_NAME_FE_PIN_ENTERED"), sent.map { it["event_name"].asString })
        assertEquals("app_demo_store", sent.first()["app_id"].asString)
    }

    @Test
    fun placesSuggestAddressesOfTheCountryAndGiveTheirDetails() = runBlocking {
        // Reading the server starts it and sets its system properties before the places client is
        // created, so that client is pointed at the local server.
        TestBackend.server
        val places = createGooglePlacesApi()

        // Both calls share one session token, and the country component limits the suggestions to
        // the US.
        val suggestions = places.getAutocomplete("market", "token-1", GooglePlaces.countryComponent("US")).predictions
        val details = places.getPlaceDetails(suggestions.first().placeId, "token-1")

        assertEquals(listOf("500 Market Street", "12 Market Lane"), suggestions.map { it.structuredFormatting.mainText })
        assertEquals(listOf("San Francisco", "CA", "94105", "37.7897"),
            listOf(details.city, details.stateAddressComponent.shortName, details.postalCode, details.latitude))
    }
}
