/*
 * Drives the checkout's complete-profile form end to end under Robolectric against the test
 * backend. Before each test it sets Fast's static current instance to null and clears the stored
 * email. It then builds the checkout activity from the intent a host activity started and waits
 * for the form and its order total. Tests type into inputs and move focus to trigger saves. They
 * check field errors, view-model state and the profile writes the backend received since a counted
 * point. Tests that need an existing shopper close this checkout and swap in one started by
 * CheckoutRun, so the helpers and the teardown act on it.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import co.zenlara.android.sdk.Fast
import co.zenlara.android.sdk.checkout.FastCheckout
import co.zenlara.android.sdk.checkout.FastCheckoutCallbacks
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.Product
import co.zenlara.android.sdk.checkout.ProductOption
import co.zenlara.android.sdk.checkout.internal.CheckoutRun
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderFragment
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragment
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewFragment
import co.zenlara.android.sdk.checkout.internal.ui.CountrySelectorFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.repo.DataStorePreferencesRepository
import co.zenlara.android.sdk.internal.design.component.button.FastButton
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.network.TestBackend
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
 * The complete-profile screen of a new user, as the checkout shows it after its entry routing, driven through its
 * inputs and buttons against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteProfileTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A random UUID gives each test instance an address no other test has used, so typing it
     * starts a new shopper rather than meeting an earlier one.
     */
    private val email = "new-${UUID.randomUUID()}@example.com"
    /**
     * Tests that start their own CheckoutRun replace this, so closeTheCheckout closes whichever
     * checkout is current.
     */
    private lateinit var checkoutScreens: ActivityController<FastCheckoutActivity>
    /**
     * Read through the controller on each access, so it always gives the activity of the
     * controller now held in checkoutScreens.
     */
    private val activity: FastCheckoutActivity get() = checkoutScreens.get()
    private lateinit var screen: CompleteProfileFragment

    @Before
    fun openTheForm() {
        // Sets the static field current of Fast to null through reflection, so Fast.init below
        // does not meet an instance an earlier test in this process left.
        Fast::class.java.getDeclaredField("current").apply { isAccessible = true }.set(null, null)
        // Removes the email an earlier test may have stored, so the checkout does not open on it;
        // runBlocking waits for this to finish before the checkout starts.
        runBlocking { DataStorePreferencesRepository(app).clearEmailDetails() }
        TestBackend.server
        Fast.init(app) { it.appId = "app_demo_store" }
        // A plain activity acts as host: FastCheckout is built while the host is only created,
        // then the host is started and resumed before checkout begins.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val checkout = FastCheckout(controller.get(), object : FastCheckoutCallbacks {
            override fun onFastCheckoutEvent(event: FastCheckoutEvent) = Unit
        })
        val host = controller.start().resume().get()
        checkout.checkoutWithProducts { it.addProduct(Product("prod_tee", "var_tee_m_black", listOf(ProductOption("size", "M")), 2)) }
        // Robolectric records the activity the host started for a result instead of launching it.
        // Building FastCheckoutActivity from that intent gives it the extras the SDK sent, and
        // setup runs it through create, start and resume.
        checkoutScreens = Robolectric.buildActivity(FastCheckoutActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent)
            .setup()
        // Entry routing is asynchronous, so this polls until the content container holds the
        // complete-profile fragment with its view created.
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.fragment_content) as? CompleteProfileFragment)?.view != null }
        screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_content) as CompleteProfileFragment
        // A non-empty total means the order summary has loaded; the coupon test reads its starting
        // total straight after this.
        waitUntil { total().isNotEmpty() }
    }

    /** Closing the checkout cancels its view models' saves, which would otherwise store this test's email for the next. */
    @After
    fun closeTheCheckout() = checkoutScreens.close()

    /**
     * Polls condition, draining the main looper and sleeping 10 ms between tries so background
     * work can post its results; after 60 seconds check fails with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun input(parent: View, id: Int): SimplifiedFastInputComponent = parent.findViewById(id)

    private val SimplifiedFastInputComponent.editText: EditText get() = binding.editText

    /**
     * Focusing this input first takes focus from the previous one, which the screen treats as
     * leaving it; idling after setText runs the main-thread work the change posted.
     */
    private fun SimplifiedFastInputComponent.type(text: String) {
        editText.requestFocus()
        editText.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Empty when the outline field shows no error, so tests compare with the empty string.
     */
    private fun SimplifiedFastInputComponent.error(): String = binding.outlineTextField.error?.toString().orEmpty()

    private fun total() = screen.binding.orderSummary.findViewById<TextView>(R.id.total_amount).text.toString()

    /** Types the email and leaves it: the screen saves it, which bootstraps the new user. */
    private fun enterEmail(value: String) {
        screen.binding.email.type(value)
        screen.binding.firstName.editText.requestFocus()
    }

    /**
     * Fills every other input with valid values; passing an empty lastName leaves that required
     * field blank. this.lastName is needed because the parameter hides the binding's input of the
     * same name.
     */
    private fun fillTheRest(lastName: String = "Lee") = with(screen.binding) {
        firstName.type("Ann")
        this.lastName.type(lastName)
        phoneNumber.type("4155550100")
        input(address, R.id.address_field1).type("500 Market Street")
        input(address, R.id.city).type("San Francisco")
        input(address, R.id.state).type("CA")
        input(address, R.id.zip_code).type("94105")
        // Address and card each hold an input with id zip_code; searching inside each parent view
        // finds the right one.
        input(creditCard, R.id.credit_card_number).type("4242424242424242")
        input(creditCard, R.id.expiration).type("12/30")
        input(creditCard, R.id.cvv).type("123")
        input(creditCard, R.id.zip_code).type("94105")
        // Focusing the email leaves the last card input, so it is saved like the others.
        email.editText.requestFocus()
    }

    private fun completePurchase() = screen.binding.completePurchase.button.performClick()

    private fun content() = activity.supportFragmentManager.findFragmentById(R.id.fragment_content)

    /** What the checkout saved to the profile since [from]: the paths of its profile writes. */
    private fun savesSince(from: Int) = TestBackend.server.requests().drop(from)
        .filter { it.method != "GET" && (it.path.startsWith("users/") || it.path.startsWith("profile") || it.path == "payment-methods") }
        .map { it.method + " " + it.path.substringAfterLast('/') }

    /**
     * The new user's writes happen while filling, returning from the order view adds none, and the
     * placed order's profile holds what was typed.
     */
    @Test
    fun aNewUserFillsTheFormViewsTheOrderAndCompletesThePurchaseThenTheOrderIsPlaced() {
        enterEmail(email)
        // The email is saved once the view model's profile carries it; the other inputs are filled
        // only after this, so their saves follow the bootstrapped user.
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.defaultEmail?.email == email }
        fillTheRest()
        // The card is filled last, so waiting for a default payment lets its save finish before
        // the order is viewed.
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.defaultPayment != null }

        // "View order" and back: the form shows what was entered
        screen.onViewOrderClick()
        waitUntil { (content() as? OrderReviewFragment)?.view != null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { (content() as? CompleteProfileFragment)?.view != null }
        // Typed as 4155550100, the phone shows as (415) 555-0100 once the form is shown again.
        waitUntil { screen.binding.phoneNumber.editText.text.toString() == "(415) 555-0100" }
        // Counted after returning to the form, so savesSince covers only what the purchase from
        // the revisited form writes.
        val revisited = TestBackend.server.requests().size
        completePurchase()

        waitUntil { content() is OrderPlacedLoaderFragment }
        assertEquals("the revisited form saves nothing again", emptyList<String>(), savesSince(revisited))
        val profile = screen.viewModel.checkoutApi.latestProfile()
        assertEquals("Ann" to "Lee", profile.userDetails.firstName to profile.userDetails.lastName)
        assertEquals("500 Market Street", profile.defaultAddress?.addressLine1)
        // The same number in international form, with country code 1.
        assertEquals("+1 415-555-0100", profile.defaultPhone?.internationalNumber)
        assertEquals("4242", profile.defaultPayment?.last4Digits)
        // Back while the order is placed leaves the checkout, not to the form, and the loader's animations end quietly
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(content() is CompleteProfileFragment)
        assertTrue(activity.isFinishing)
        // Closing here and then advancing the clock five seconds lets the loader's timed work run
        // after the activity is gone; the test fails if any of it throws.
        checkoutScreens.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Test
    fun aBadEmailOrPhoneIsSavedOnceCorrectedAndAnEmptyRequiredFieldShowsItsErrorAndNothingIsBought() {
        // An address with nothing after the @ gets an error once the email is left.
        enterEmail("ann@")
        waitUntil { screen.binding.email.error().isNotEmpty() }

        enterEmail(email)
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.defaultEmail?.email == email }
        assertEquals("", screen.binding.email.error())
        val phone = screen.binding.phoneNumber
        // Six digits, too few for a phone number; leaving the input shows its error.
        phone.type("415555")
        screen.binding.email.editText.requestFocus()
        waitUntil { phone.error().isNotEmpty() }
        // Counted after the refused number, so the one save expected next belongs to the corrected
        // number.
        val refused = TestBackend.server.requests().size
        phone.type("4155550100")
        screen.binding.email.editText.requestFocus()
        waitUntil { screen.viewModel.stateFlow.value.phone?.nationalNumber == "(415) 555-0100" }
        // savesSince keeps the method and the last path segment, so the phone save reads as POST
        // phones.
        assertEquals(listOf("POST phones"), savesSince(refused))
        assertEquals("(415) 555-0100" to "", phone.editText.text.toString() to phone.error())
        // The last name is left empty, so the purchase must stop at its required-field error.
        fillTheRest(lastName = "")
        completePurchase()

        waitUntil { screen.binding.lastName.error().isNotEmpty() }
        assertEquals(app.getString(R.string.alertlastNameIsRequired), screen.binding.lastName.error())
        assertEquals("", screen.binding.firstName.error())
        // The form stays on screen, so nothing was ordered.
        assertTrue(content() is CompleteProfileFragment)

        screen.binding.lastName.type("Lee")
        screen.binding.email.editText.requestFocus()
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.userDetails.lastName == "Lee" }
        // Errors are a map keyed by FieldType; once the last name is saved, its entry is gone.
        assertFalse(FieldType.LAST_NAME in screen.viewModel.stateFlow.value.errors)
        waitUntil { screen.binding.lastName.error().isEmpty() }
    }

    @Test
    fun errorsOfTheAddressClearOnceItIsFilledAndAnInputLeftEmptyKeepsItsError() {
        enterEmail(email)
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.defaultEmail?.email == email }
        // Purchasing with only the email marks the empty required inputs, including all four of
        // the address.
        completePurchase()
        val address = listOf(R.id.address_field1, R.id.city, R.id.state, R.id.zip_code).map { input(screen.binding.address, it) }
        waitUntil { address.all { it.error().isNotEmpty() } }

        // Each address input gets the value at the same position in the list.
        address.zip(listOf("500 Market Street", "San Francisco", "CA", "94105")).forEach { (input, value) -> input.type(value) }
        val cardNumber = input(screen.binding.creditCard, R.id.credit_card_number)
        // Focus passes through the still-empty card number to the email, so both the zip code and
        // the card number are left.
        cardNumber.editText.requestFocus()
        screen.binding.email.editText.requestFocus()
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.defaultAddress != null }
        val errors = screen.viewModel.stateFlow.value.errors.keys
        // Only the address's own errors must be gone; the card number's remains.
        assertEquals(emptySet<FieldType>(), errors.filter { it in FieldType.ADDRESS_INPUTS }.toSet())
        assertTrue(FieldType.CREDIT_CARD_NUMBER in errors)
        waitUntil { address.all { it.error().isEmpty() } }
        assertTrue(cardNumber.error().isNotEmpty())
    }

    @Test
    fun aReturningShoppersFormAfterThePinShowsHerProfileAndTheFirstTapOrdersSavingOnlyTheCardSheTyped() {
        // This test runs its own checkout, so the one opened before it is closed first.
        checkoutScreens.close()
        // signUp(card = false) prepares the shopper whose profile the form restores below; the
        // only write expected later is the card typed here.
        val run = CheckoutRun().apply { signUp(card = false) }
        // Clearing the cookie preferences and the stored email makes the new checkout start
        // without either, so the shopper is recognised through the PIN challenge below.
        app.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE).edit().clear().commit()
        runBlocking { DataStorePreferencesRepository(app).clearEmailDetails() }
        run.start()
        checkoutScreens = run.controller
        screen = run.screen()
        enterEmail(run.email)
        val challenge = run.waitFor { activity.supportFragmentManager.findFragmentByTag("ChallengeFragment") as? ChallengeFragment }
        run.enterPin(challenge, run.waitFor { run.server.pinFor(run.email) })
        // A filled last name shows the profile has reached the form after the PIN.
        waitUntil { screen.binding.lastName.editText.text.toString() == "Lee" }
        // the first name kept the focus the email's Next gave it
        assertEquals("Ann", screen.binding.firstName.editText.text.toString())
        assertEquals("(415) 555-0100", screen.binding.phoneNumber.editText.text.toString())

        // Counted once the profile is shown, so savesSince covers only what typing the card and
        // buying writes.
        val restored = run.server.requests().size
        mapOf(R.id.credit_card_number to "4242424242424242", R.id.expiration to "12/30", R.id.cvv to "123", R.id.zip_code to "94105")
            .forEach { (id, value) -> input(screen.binding.creditCard, id).type(value) }
        completePurchase()
        waitUntil { content() is OrderPlacedLoaderFragment }
        assertEquals(listOf("POST payment-methods"), savesSince(restored))
    }

    @Test
    fun anEmailChangedToAnotherShoppersAtPurchaseAsksForHerPinAndNeitherSavesNorOrdersMeanwhile() {
        checkoutScreens.close()
        // The other shopper exists already; this test starts as a new user with its own email and
        // then switches to hers.
        val other = CheckoutRun().apply { signUp() }
        app.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE).edit().clear().commit()
        runBlocking { DataStorePreferencesRepository(app).clearEmailDetails() }
        other.start()
        checkoutScreens = other.controller
        screen = other.screen()
        enterEmail(email)
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.defaultEmail?.email == email }
        fillTheRest()
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.defaultPayment != null }

        // The other shopper's email is typed but not left, so the screen first meets it at the
        // purchase.
        screen.binding.email.type(other.email)
        val typed = TestBackend.server.requests().size
        completePurchase()
        other.waitFor { activity.supportFragmentManager.findFragmentByTag("ChallengeFragment") as? ChallengeFragment }
        // A wait cannot prove that nothing happens, so this advances the looper 100 ms twenty
        // times with 50 ms sleeps, giving any save or order time to appear before the checks.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(emptyList<String>(), savesSince(typed))
        assertTrue(content() is CompleteProfileFragment)
    }

    @Test
    fun anAddressInACountryTheStoreDoesNotShipToShowsTheNoShippingError() {
        enterEmail(email)
        waitUntil { screen.viewModel.stateFlow.value.profileDetails.defaultEmail?.email == email }
        val line1 = input(screen.binding.address, R.id.address_field1)
        // The address line's start icon opens the country selector; !! fails the test if the input
        // has none.
        line1.startIcon!!.performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is CountrySelectorFragment } }
        // The selection is handed straight to the fragment's onCountrySelected rather than through
        // a list row.
        activity.supportFragmentManager.fragments.filterIsInstance<CountrySelectorFragment>().single()
            .onCountrySelected(SupportedCountry.getByCountryCode("GB"))
        line1.type("10 Downing Street")
        input(screen.binding.address, R.id.city).type("London")
        input(screen.binding.address, R.id.state).type("London")
        input(screen.binding.address, R.id.zip_code).type("SW1A 2AA")
        // Focusing the email leaves the zip code, which makes the screen check the address.
        screen.binding.email.editText.requestFocus()

        waitUntil { line1.error().isNotEmpty() }
        // The error is the no-shipping-option message rather than a format error.
        assertEquals(app.getString(R.string.order_no_available_shipping_option), line1.error())
    }

    @Test
    fun aCouponLowersTheTotalAndShowsAsApplied() {
        // Available at once because openTheForm waited for a non-empty total.
        val before = total()
        val coupon = screen.binding.orderSummary.findViewById<View>(R.id.coupon_info)
        // Tapping add_coupon brings up the coupon input typed into next.
        coupon.findViewById<View>(R.id.add_coupon).performClick()
        input(coupon, R.id.coupon_input).type("SAVE10")
        val apply = coupon.findViewById<FastButton>(R.id.apply_button)
        // Waits for the apply button to become enabled after the code is typed.
        waitUntil { apply.isEnabled }
        apply.button.performClick()

        waitUntil { total() != before }
        assertNotEquals(before, total())
        assertEquals("SAVE10", coupon.findViewById<TextView>(R.id.coupon_text).text.toString())
        assertEquals(View.VISIBLE, coupon.findViewById<View>(R.id.applied_coupon).visibility)
    }
}
