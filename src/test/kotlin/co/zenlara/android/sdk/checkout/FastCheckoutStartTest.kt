/*
 * Drives a checkout from a host activity against the backend replacement and checks what the host
 * sees back. A fresh host activity is made per launch, and FastCheckout registers on it before it
 * starts. The intent it asks for is taken from Robolectric's record and used to start
 * FastCheckoutActivity by hand. The test then polls the main looper until the expected screen or
 * message has a view, acts on it, and checks the events handed back. The process-wide Fast
 * singleton and the stored email are reset before each test. Each started checkout is closed after
 * it.
 */
package co.zenlara.android.sdk.checkout

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.startup.StartupException
import co.zenlara.android.sdk.Fast
import co.zenlara.android.sdk.checkout.internal.CheckoutRun
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivityResultContract.Args
import co.zenlara.android.sdk.checkout.internal.PlatformOrderInfo
import co.zenlara.android.sdk.checkout.internal.anim.ShimmerLoaderFragment
import co.zenlara.android.sdk.checkout.internal.duplicates.DuplicateOrderFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragmentListener
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragment
import co.zenlara.android.sdk.internal.FastSignOutUtil
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi_global_effect_handler.DefaultGlobalViewModelEffectHandler
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.common.repo.DataStorePreferencesRepository
import co.zenlara.android.sdk.internal.design.component.button.FastButton
import co.zenlara.android.sdk.internal.injection.ContextModule
import co.zenlara.android.sdk.internal.injection.DaggerCheckoutComponent
import co.zenlara.android.sdk.internal.network.TestBackend
import co.zenlara.android.sdk.internal.service.ChallengeResult
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The start of a checkout, as a host drives it: init, launch, the entry routing against the backend replacement (app
 * id, new user, duplicate order), the SDK's messages, the results handed back, sign-out.
 */
@RunWith(RobolectricTestRunner::class)
class FastCheckoutStartTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<FastCheckoutEvent>()
    private val tee = Product("prod_tee", "var_tee_m_black", listOf(ProductOption("size", "M")), 1)
    private val checkouts = mutableListOf<ActivityController<FastCheckoutActivity>>()

    @Before
    fun newProcess() {
        // Fast is a process-wide singleton and the stored user outlives a test: start each test as a fresh app would.
        Fast::class.java.getDeclaredField("current").apply { isAccessible = true }.set(null, null)
        runBlocking { DataStorePreferencesRepository(app).clearEmailDetails() }
        // The server is read here only to touch it, so whatever its first access sets up happens
        // before any launch.
        TestBackend.server
    }

    /** Closing each checkout cancels its view models' work, so that none of it reaches the next test. */
    @After
    fun closeTheCheckouts() = checkouts.forEach { it.close() }

    /** A host activity with its FastCheckout made before it starts, as registerForActivityResult needs. */
    private fun host(): Pair<ComponentActivity, FastCheckout> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val checkout = FastCheckout(controller.get(), object : FastCheckoutCallbacks {
            override fun onFastCheckoutEvent(event: FastCheckoutEvent) {
                events += event
            }
        })
        // The activity is taken past created only after FastCheckout exists, because result
        // registration on an already started lifecycle throws.
        return controller.start().resume().get() to checkout
    }

    /**
     * Launches checkout from a host and starts the activity it asked for, as the system would; [shown] gets the class
     * of each screen whose view is made.
     */
    private fun launchCheckout(
        appId: String,
        shown: MutableList<Class<*>> = mutableListOf(),
        product: Product = tee,
    ): Triple<ComponentActivity, Intent, FastCheckoutActivity> {
        Fast.init(app) { it.appId = appId }
        val (host, checkout) = host()
        checkout.checkoutWithProducts { it.addProduct(product) }
        // Robolectric records started activities instead of running them; this takes the intent
        // FastCheckout asked for.
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        // Every built checkout is kept so that closeTheCheckouts destroys it after the test.
        val controller = Robolectric.buildActivity(FastCheckoutActivity::class.java, intent).create().also { checkouts += it }
        val screens = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                shown += f.javaClass
            }
        }
        // The callbacks are registered before start, so the first screen's view is recorded; false
        // limits them to the activity's own fragments, not child fragments.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(screens, false)
        // The activity is driven to visible, the state a real launch reaches.
        return Triple(host, intent, controller.start().postCreate(null).resume().visible().get())
    }

    /**
     * Polls for up to 60 seconds and throws IllegalStateException "timed out" after that. Each
     * turn runs the main looper's queued tasks without moving its clock, then sleeps so that work
     * on other threads, such as backend calls, can go on.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Lets the views draw their next frames, where data binding binds. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * This is null until a screen has been placed in the content container.
     */
    private fun FastCheckoutActivity.content(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment_content)

    @Test
    fun initThenLaunchWithProductsStartsTheCheckoutActivityWithItsArgs() {
        Fast.init(app) { it.appId = "app_demo_store" }
        val (host, checkout) = host()

        checkout.checkoutWithProducts {
            it.addProduct(tee)
            it.currencyCode = "usd"
            it.couponCode = "SAVE10"
        }

        val intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(FastCheckoutActivity::class.java.name, intent.component?.className)
        // The currency given as "usd" reaches the args as "USD", so the launch upper-cases it.
        assertEquals(
            Args("app_demo_store", PlatformOrderInfo.build(listOf(tee), "USD", "SAVE10")),
            intent.getParcelableExtra<Args>("EXTRA_ARGS"),
        )
    }

    /** App start as the system does it: the manifest's startup provider, run by a new AppInitializer each time. */
    private fun startTheApp() {
        // Clearing the cached initializer means each call runs the initializers again instead of
        // treating them as already done.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    @Test
    fun theStartupProviderInitsWithTheManifestsAppIdAndWithoutItFails() {
        startTheApp()
        assertEquals("app_demo_store", Fast.instance.options.appId)

        Fast::class.java.getDeclaredField("current").apply { isAccessible = true }.set(null, null)
        // Removing the app id meta-data makes the provider start with no app id.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
            .remove("co.zenlara.app_id")
        val error = assertThrows(StartupException::class.java) { startTheApp() }
        // AppInitializer wraps the failure, so the SDK's message is on the cause.
        assertTrue(error.cause!!.message!!.startsWith("Please provide your Fast app id in AndroidManifest.xml"))
        // A failed start leaves Fast uninitialized, not half set up.
        assertThrows(IllegalStateException::class.java) { Fast.instance }
    }

    @Test
    fun aBlankCartIdOrACurrencyThatIsNotThreeLettersThrowsBeforeAnythingLaunches() {
        Fast.init(app) { it.appId = "app_demo_store" }
        val (host, checkout) = host()

        // A cart id of only whitespace counts as blank.
        assertThrows(IllegalArgumentException::class.java) { checkout.checkoutWithCartId { it.cartId = "  " } }
        assertThrows(IllegalArgumentException::class.java) {
            checkout.checkoutWithCartId {
                it.cartId = "pcart_1001"
                // Four letters is rejected, like the two letters below; only three-letter codes
                // pass.
                it.currencyCode = "usdx"
            }
        }
        assertThrows(IllegalArgumentException::class.java) {
            checkout.checkoutWithProducts {
                it.addProduct(tee)
                it.currencyCode = "us"
            }
        }
        // All three calls threw before starting anything.
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    @Test
    fun fastBeforeInitThrowsAndLaunchesNothing() {
        // A host can make its FastCheckout before init; only launching needs Fast.
        val (host, checkout) = host()

        val error = assertThrows(IllegalStateException::class.java) { Fast.instance }
        assertEquals("Please initialize the Fast SDK before use.", error.message)
        assertThrows(IllegalStateException::class.java) { checkout.checkoutWithProducts { it.addProduct(tee) } }
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    @Test
    fun anUnknownAppIdShowsTheAppIdMessageAndTheHostGetsSdkClosed() {
        val (host, intent, activity) = launchCheckout("app_unknown")

        waitUntil { activity.supportFragmentManager.fragments.any { it is SDKMessageFragment && it.view != null } }
        val message = activity.supportFragmentManager.fragments.filterIsInstance<SDKMessageFragment>().single()
            .requireView()
        assertEquals(app.getString(R.string.errorinvalidAppId), message.findViewById<TextView>(R.id.title).text)
        message.findViewById<FastButton>(R.id.close_window).button.performClick()

        assertTrue(activity.isFinishing)
        // This hands the finished activity's result to the host as the system would; the host's
        // callback then adds the events.
        shadowOf(host).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        // No order was made, so SDKClosed carries no purchase info.
        assertEquals(listOf(FastCheckoutEvent.SDKClosed(null)), events)
    }

    @Test
    fun eachEventReachesTheHostThenSdkClosedWithTheLastOrder() {
        Fast.init(app) { it.appId = "app_demo_store" }
        val (host, checkout) = host()
        checkout.checkoutWithProducts { it.addProduct(tee) }
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        // The effects are applied to a separate plain activity, whose result is then read like the
        // checkout's.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val api = TestBackend(app).checkoutApi
        runBlocking {
            api.validateApp("app_demo_store")
            // This creates a cart with a mug on the backend, which the closing event is later
            // checked to reflect.
            api.createCartWithItems(listOf(OrderItem(platformItemId = "prod_mug", quantity = 1)), "USD", null)
        }
        // Unconfined runs each effect's work at once on the calling thread, so no waiting is
        // needed before reading the result.
        val handler = DefaultGlobalViewModelEffectHandler(CoroutineScope(Dispatchers.Unconfined), api)
        val info = FastCheckoutEvent.PurchaseInfo("ord_1", "27.00", "2.00", "5.00", "USD", null, null, emptyList())

        handler.onGlobalEffect(screen, FastCheckoutEvent.OrderCreated(info).toEffect())
        handler.onGlobalEffect(screen, FastCheckoutEvent.OrderUpdated(info).toEffect())
        shadowOf(host).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        assertEquals(listOf(FastCheckoutEvent.OrderCreated(info), FastCheckoutEvent.OrderUpdated(info)), events.take(2))
        val closed = events.drop(2).single() as FastCheckoutEvent.SDKClosed
        // The purchase info passed in had no items, yet SDKClosed lists the mug, so the closing
        // event is built from the backend's cart, not from the last event's info.
        assertEquals(listOf("prod_mug"), closed.purchaseInfo?.items?.map { it.platformId })
    }

    @Test
    fun aBoughtAgainItemWarnsOfTheDuplicateAndLeavingClosesTheCheckout() {
        val api = TestBackend(app).checkoutApi
        val email = "ann-${UUID.randomUUID()}@example.com"
        // This sets up a complete user who already began a checkout for the same tee, so launching
        // with the tee again is a duplicate order.
        runBlocking {
            api.validateApp("app_demo_store")
            api.bootstrapUser(email)
            api.updatePersonalInfo("Ann", "Lee")
            api.createPhoneNumber(PhoneDetails(countryCode = "US", nationalNumber = "4155550100"))
            api.createAddress(Address(addressLine1 = "500 Market Street", locality = "San Francisco", region = "CA",
                postalCode = "94105", country = "United States", countryCode = "US"))
            api.addPayment(CreditCardInfo(cardNumber = "4242424242424242", cvcValue = "123", expMonth = "12",
                expYear = "2030", zipCode = "94105"))
            api.createCartWithItems(listOf(OrderItem(platformItemId = "prod_tee", platformVariantId = "var_tee_m_black",
                quantity = 1)), "USD", null)
            api.beginCheckout("USD")
        }

        val (_, _, activity) = launchCheckout("app_demo_store")

        waitUntil { activity.content()?.view != null }
        val warning = activity.content() as DuplicateOrderFragment
        // There is one matching earlier item, so the warning lists one row.
        assertEquals(1, warning.requireView().findViewById<RecyclerView>(R.id.duplicate_list).adapter?.itemCount)
        warning.requireView().findViewById<FastButton>(R.id.cancel_button).button.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aReturningShopperWhoseProductIsOutOfStockIsToldItIsUnavailableNotAGenericError() {
        // The user is signed up with a card, so the checkout gets past the profile; only the
        // product is the problem.
        CheckoutRun().signUp()
        val (_, _, activity) = launchCheckout("app_demo_store", product = Product("prod_cap", "var_cap", emptyList(), 1))

        waitUntil { activity.supportFragmentManager.fragments.any { it is SDKMessageFragment && it.view != null } }
        // Frames are needed for data binding to fill the message.
        frames()
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<SDKMessageFragment>()
        // Messages are told apart by their type's class name stored in EXTRA_TYPE; exactly one,
        // for the unavailable product, may show.
        assertEquals(listOf(SDKMessageType.ProductUnavailable::class.java.toString()), shown.map { it.arguments?.getString("EXTRA_TYPE") })
    }

    @Test
    fun aWindowMessageClosesOnlyItselfAndItsCallToActionReachesTheListener() {
        val (_, _, activity) = launchCheckout("app_unknown")
        fun message() = activity.supportFragmentManager.fragments.filterIsInstance<SDKMessageFragment>().singleOrNull()
        waitUntil { message()?.view != null }
        // The app-id message is dismissed first, so message() finds only the ones this test shows.
        message()!!.dismissNow()
        val heard = mutableListOf<String>()
        val listener = object : SDKMessageFragmentListener {
            override fun onWindowClosed(type: String) {
                heard += type
            }

            override fun onAdditionalCtaClicked(view: View) {
                heard += "call to action"
            }
        }

        SDKMessageFragment.create(SDKMessageType.InvalidAddress("Demo Store")).addCloseListener(listener)
            .showNowOrNot(activity.supportFragmentManager, activity)
        frames()
        val invalidAddress = message()!!.requireView()
        // The summary is the string formatted with the app name the message was made with.
        assertEquals(app.getString(R.string.invalidAddresssorryApp, "Demo Store"),
            invalidAddress.findViewById<TextView>(R.id.summary).text.toString())
        // The extra call to action reaches the listener and closes the message, but it does not
        // report onWindowClosed, as the final list shows.
        invalidAddress.findViewById<FastButton>(R.id.extra_cta).button.performClick()
        waitUntil { message() == null }

        SDKMessageFragment.create(SDKMessageType.MissingInformation("req_1")).addCloseListener(listener)
            .showNowOrNot(activity.supportFragmentManager, activity)
        frames()
        // Closing with the close button reports the type's class name to onWindowClosed.
        message()!!.requireView().findViewById<FastButton>(R.id.close_window).button.performClick()
        waitUntil { message() == null }

        assertEquals(listOf("call to action", SDKMessageType.MissingInformation::class.java.toString()), heard)
        // Neither message closed the checkout itself.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aNewUserGoesThroughTheLoaderToCompleteProfileWithACartMade() {
        // The server is shared across tests in the process, so carts are counted relative to this
        // point.
        val carts = TestBackend.server.requests().count { it.method == "POST" && it.path == "carts" }
        val shown = mutableListOf<Class<*>>()
        val (_, _, activity) = launchCheckout("app_demo_store", shown)

        waitUntil { activity.content() is CompleteProfileFragment }

        // Exactly two screens were made, the loader and then the profile form, with no other
        // screen between them.
        assertEquals(listOf(ShimmerLoaderFragment::class.java, CompleteProfileFragment::class.java), shown)
        // Entering as a new user made exactly one cart.
        assertEquals(carts + 1, TestBackend.server.requests().count { it.method == "POST" && it.path == "carts" })
    }

    @Test
    fun signOutDeactivatesTheVerifiedSessionAndForgetsTheUser() {
        Fast.init(app) { it.appId = "app_demo_store" }
        val wiring = FastSignOutUtil()
        // The component injects the checkout api and the state provider into the sign-out helper,
        // so the test uses the same wiring sign-out does.
        DaggerCheckoutComponent.builder().contextModule(ContextModule(app)).build().bind(wiring)
        val api = wiring.checkoutApi
        val email = "ann-${UUID.randomUUID()}@example.com"
        val sessionId = runBlocking {
            api.validateApp("app_demo_store")
            api.bootstrapUser(email)
            api.clearUserInfo()
            // After the local user info is cleared, starting again with a known email gives a
            // challenge instead of a session.
            val challenge = (api.bootstrapUser(email) as SessionResponseSuccess).session.challengeId
            // pinFor reads the PIN the backend replacement "emailed", so the session becomes
            // verified.
            assertSame(ChallengeResult.Validated, api.attemptChallenge(TestBackend.server.pinFor(email)!!, challenge))
            api.sessionState().sessionInfo.sessionId
        }

        // Sign-out runs in the background, so its effects are waited for instead of checked at
        // once.
        Fast.reset()

        waitUntil { TestBackend.server.requests().any { it.method == "DELETE" && it.path == "sessions/$sessionId" } }
        waitUntil { runBlocking { wiring.checkoutStateProvider.fetchStoredEmail().email.isBlank() } }
    }
}
