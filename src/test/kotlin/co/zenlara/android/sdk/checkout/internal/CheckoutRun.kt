package co.zenlara.android.sdk.checkout.internal

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import co.zenlara.android.sdk.Fast
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.pin.PinComponent
import co.zenlara.android.sdk.internal.network.TestBackend
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * One shopper's checkout: the user set up on the backend replacement as another client of the device would (the
 * session cookie and the stored email are shared), then FastCheckoutActivity started for a platform cart, with the
 * waits its screens need (the main looper's clock moves on while waiting, so animations and timers run).
 */
internal class CheckoutRun {
    val app: Application = RuntimeEnvironment.getApplication()
    val server = TestBackend.server
    val email = "shopper-${UUID.randomUUID()}@example.com"
    private val account = TestBackend(app).checkoutApi
    lateinit var controller: ActivityController<FastCheckoutActivity>
    val activity: FastCheckoutActivity get() = controller.get()

    init {
        Fast::class.java.getDeclaredField("current").apply { isAccessible = true }.set(null, null)
        Fast.init(app) { it.appId = APP_ID }
    }

    /** A new user with a name and phone, an address in [countryCode] and, with [card], a card. */
    fun signUp(countryCode: String = "US", card: Boolean = true) = runBlocking {
        account.validateApp(APP_ID)
        account.bootstrapUser(email)
        account.updatePersonalInfo("Ann", "Lee")
        account.createPhoneNumber(PhoneDetails(countryCode = "US", nationalNumber = "4155550100"))
        account.createAddress(Address(addressLine1 = "500 Market Street", locality = "San Francisco", region = "CA",
            postalCode = "94105", country = countryCode, countryCode = countryCode))
        if (card) addCard()
    }

    fun addCard() = runBlocking {
        account.addPayment(CreditCardInfo(cardNumber = "4242424242424242", cvcValue = "123", expMonth = "12",
            expYear = "2030", zipCode = "94105"))
    }

    fun start(cartId: String = "pcart_1001") {
        val args = FastCheckoutActivityResultContract.Args(APP_ID, PlatformOrderInfo.build(cartId, "USD"))
        controller = Robolectric.buildActivity(FastCheckoutActivity::class.java, FastCheckoutActivity.createIntent(app, args))
            .setup()
    }

    /**
     * Leaves the checkout as the shopper closing it would: the activity is destroyed, which cancels its view models'
     * work, so that none of it (a save stores the shopper's email in the process's one DataStore) lands in a later test.
     */
    fun close() {
        if (::controller.isInitialized) controller.close()
    }

    fun <T : Any> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Types [pin] into the boxes of [challenge], a digit each, as each box takes input. */
    fun enterPin(challenge: ChallengeFragment, pin: String) = pin.forEachIndexed { i, digit ->
        val box = challenge.binding.pinChallenge.findViewById<PinComponent>(PIN_BOXES[i]).binding.editText
        waitFor { box.takeIf { it.isEnabled } }
        box.requestFocus()
        box.setText(digit.toString())
    }

    /** The screen shown in the checkout's content once its view exists. */
    inline fun <reified T : Fragment> screen(): T =
        waitFor { (activity.supportFragmentManager.findFragmentById(R.id.fragment_content) as? T)?.takeIf { it.view != null } }

    /** The SDK message of [type] once it shows. */
    fun message(type: SDKMessageType): SDKMessageFragment = waitFor {
        activity.supportFragmentManager.fragments.filterIsInstance<SDKMessageFragment>()
            .firstOrNull { it.arguments?.getString("EXTRA_TYPE") == type::class.java.toString() && it.dialog?.isShowing == true }
    }

    /** The events the host gets back when the checkout closes. */
    fun events(): List<FastCheckoutEvent> = shadowOf(activity).resultIntent
        ?.getParcelableExtra<FastCheckoutActivityResult>(FastCheckoutActivity.INTENT_RESPONSE_DATA)?.events.orEmpty()

    companion object {
        const val APP_ID = "app_demo_store"
        private val PIN_BOXES = listOf(R.id.pin_character1, R.id.pin_character2, R.id.pin_character3,
            R.id.pin_character4, R.id.pin_character5, R.id.pin_character6)
    }
}
