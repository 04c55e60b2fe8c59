/*
 * Exercises the edit view models directly, without fragments. Each is bound to a Dagger checkout
 * component and reaches the test backend, so what one view model saves is what the next one loads.
 * signUpAndOrder builds the shopper and an open checkout by calling the API in sequence. A test
 * then loads an edit state, sends an action, and waits for an effect with awaitUntil, which idles
 * the main looper. effectsOf records every effect a view model emits and registers the view model
 * so that @After can cancel its scope.
 */
package co.zenlara.android.sdk.checkout.internal.edit

import android.os.Looper
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.internal.edit.databinding.ProfileItemType
import co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailActions
import co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailEffect
import co.zenlara.android.sdk.checkout.internal.edit.email.EditEmailViewModel
import co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentActions
import co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentEffect
import co.zenlara.android.sdk.checkout.internal.edit.payment.EditPaymentViewModel
import co.zenlara.android.sdk.checkout.internal.edit.phone.EditPhoneNumberActions
import co.zenlara.android.sdk.checkout.internal.edit.phone.EditPhoneNumberViewModel
import co.zenlara.android.sdk.checkout.internal.edit.phone.PhoneSaved
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.injection.ContextModule
import co.zenlara.android.sdk.internal.injection.DaggerCheckoutComponent
import co.zenlara.android.sdk.internal.network.TestBackend
import co.zenlara.android.sdk.internal.service.ChallengeResult
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The edit screens' view models as the checkout component injects them, against the backend replacement, for a user
 * who has placed an order.
 */
@RunWith(RobolectricTestRunner::class)
class EditScreensTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = TestBackend.server
    /**
     * A new component is built for each test instance. bind fills a view model's dependencies from
     * it, and api is the checkoutApi that EditViewModel received.
     */
    private val component = DaggerCheckoutComponent.builder().contextModule(ContextModule(context)).build()
    private val viewModels = mutableListOf<ViewModelBase<*, *, *>>()
    private val edit = EditViewModel().also { component.bind(it) }
    private val editEffects = effectsOf(edit)
    private val api = edit.checkoutApi
    /**
     * The address is random, so each test signs up as a new user on the backend.
     */
    private val email = "ann-${UUID.randomUUID()}@example.com"

    /** Cancels the view models' work as clearing them would, so that none of it (a save stores the email) reaches the next test. */
    @After
    fun clearTheViewModels() = viewModels.forEach { it.viewModelScope.cancel() }

    /**
     * The collector runs in viewModelScope, so it stays alive until clearTheViewModels cancels it.
     * The returned list grows as effects are delivered on the main looper.
     */
    private fun <E : ViewModelEffect> effectsOf(viewModel: ViewModelBase<*, *, E>) = mutableListOf<E>().also { effects ->
        viewModels += viewModel
        viewModel.viewModelScope.launch { viewModel.effectFlow.collect { effects += it } }
    }

    /** Runs the main looper until [done] holds: the view models call the backend off it and post back to it. */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep yields to the threads serving backend calls between passes. After a
            // minute, check throws IllegalStateException.
            Thread.sleep(10)
        }
    }

    /**
     * runBlocking waits for each suspend call in turn: the app, the user, the name, the phone, two
     * addresses, one card, a one-item cart, then a checkout begun in USD. The tests then expect
     * the first address and that single card on the order.
     */
    private fun signUpAndOrder() = runBlocking {
        api.validateApp("app_demo_store")
        api.bootstrapUser(email)
        api.updatePersonalInfo("Ann", "Lee")
        api.createPhoneNumber(PhoneDetails(countryCode = "US", nationalNumber = "4155550100"))
        listOf("500 Market Street", "12 Market Lane").forEach {
            api.createAddress(Address(addressLine1 = it, locality = "San Francisco", region = "CA", postalCode = "94105",
                country = "United States", countryCode = "US"))
        }
        api.addPayment(CreditCardInfo(cardNumber = "4242424242424242", cvcValue = "123", expMonth = "12",
            expYear = "2030", zipCode = "94105"))
        api.createCartWithItems(listOf(OrderItem(platformItemId = "prod_mug", quantity = 1)), "USD", null)
        api.beginCheckout("USD")
    }

    @Test
    fun selectingAnotherAddressPutsItOnTheOrder() {
        signUpAndOrder()
        // The state is read right after load, so load must fill editState before it returns.
        edit.load(ProfileItemType.ADDRESS.name)
        val addresses = (edit.stateFlow.value.editState as EditAddressState).addresses
        assertEquals(0, edit.stateFlow.value.editState.getSelectedIndex())

        // The current id comes first and the chosen id second. The backend update runs off the
        // main thread, so the test waits for ItemUpdated.
        edit.onAction(EditViewModelActions.ProfileItemClicked(addresses[0].addressId, addresses[1].addressId, ProfileItemType.ADDRESS))
        awaitUntil { EditEffect.ItemUpdated in editEffects }

        // Both the order held by the API and the edit state must now point at the second address.
        assertEquals(addresses[1].addressId, api.orderDetails.order.orderShipToIds.addressId)
        assertEquals(1, edit.stateFlow.value.editState.getSelectedIndex())
    }

    /** The card screen with its inputs filled as typing them there fills them: [values] by input. */
    private fun cardScreen(id: String?, vararg values: Pair<String, String>) {
        val screen = EditPaymentViewModel().also { component.bind(it) }
        val effects = effectsOf(screen)
        // With no id the screen is for a new card; with an id it first loads that saved card.
        id?.let(screen::load)
        with(screen.stateFlow.value.creditCardData) {
            val inputs = mapOf("number" to cardNumber, "expiry" to cardExpiry, "cvv" to cardCvv, "zip" to cardZipCode)
            // Each named input gets its text and valid flag as typing would set them, without
            // going through input views. getValue throws on an unknown input name.
            values.forEach { (input, text) -> inputs.getValue(input).apply { this.text = text; valid = true } }
        }
        screen.onAction(EditPaymentActions.Save)
        awaitUntil { EditPaymentEffect.PaymentSaved in effects }
    }

    @Test
    fun choosingAnotherCardOrAddingOneOnItsScreenPutsItOnTheOrder() {
        signUpAndOrder()
        runBlocking {
            // A second card is added straight through the API, so the payment list shows two.
            api.addPayment(CreditCardInfo(cardNumber = "5555555555554444", cvcValue = "321", expMonth = "10",
                expYear = "2031", zipCode = "94105"))
        }
        edit.load(ProfileItemType.PAYMENT.name)
        val cards = (edit.stateFlow.value.editState as EditPaymentState).paymentDetails
        // Cards are listed in the order they were added, identified by their last four digits.
        assertEquals(listOf("4242", "4444"), cards.map { it.last4Digits })

        edit.onAction(EditViewModelActions.ProfileItemClicked(cards[0].paymentInfoId, cards[1].paymentInfoId, ProfileItemType.PAYMENT))
        awaitUntil { EditEffect.ItemUpdated in editEffects }
        assertEquals(cards[1].paymentInfoId, api.orderDetails.order.paymentMethods.single().paymentInfoId)

        // A third card added on the card screen must also be put on the order, not just saved.
        cardScreen(null, "number" to "4000 0566 5566 5556", "expiry" to "09/32", "cvv" to "456", "zip" to "10013")
        edit.load(ProfileItemType.PAYMENT.name)
        val listed = (edit.stateFlow.value.editState as EditPaymentState).paymentDetails
        assertEquals(listOf("4242", "4444", "5556"), listed.map { it.last4Digits })
        // The new card must be listed third and selected, at index 2.
        assertEquals(2, edit.stateFlow.value.editState.getSelectedIndex())
        assertEquals(listed[2].paymentInfoId, api.orderDetails.order.paymentMethods.single().paymentInfoId)
    }

    @Test
    fun aSavedCardsExpiryAndZipAreEditedOnItsScreen() {
        signUpAndOrder()
        // single() requires the profile to hold exactly the one card from signUpAndOrder.
        val card = api.latestProfile().paymentMethods.single()

        // the screen shows the card's last four digits as its number, and asks for the CVC again
        cardScreen(card.paymentInfoId, "expiry" to "11/33", "zip" to "10013", "cvv" to "123")

        val saved = api.latestProfile().paymentMethods.single()
        // The same card id is updated in place: 11/33 is stored as month 11, and the last four
        // digits stay 4242.
        assertEquals(listOf(card.paymentInfoId, "4242", "11", "10013"),
            listOf(saved.paymentInfoId, saved.last4Digits, saved.expMonth, saved.zipCode))
        assertEquals(card.paymentInfoId, api.orderDetails.order.paymentMethods.single().paymentInfoId)
    }

    @Test
    fun anEmailAddedOnItsScreenIsListedAndCanBeChosenForTheOrder() {
        signUpAndOrder()
        val other = "other-$email"
        val screen = EditEmailViewModel().also { component.bind(it) }
        val effects = effectsOf(screen)
        // The email input's state is filled as the screen's input would fill it after typing.
        screen.stateFlow.value.email.apply { text = other; valid = true }

        screen.onAction(EditEmailActions.Save)
        awaitUntil { EditEmailEffect.Saved in effects }
        edit.load(ProfileItemType.EMAIL.name)
        val emails = (edit.stateFlow.value.editState as EditEmailState).emails
        // The signed-up email is listed first and the added one second.
        assertEquals(listOf(email, other), emails.map { it.email })

        edit.onAction(EditViewModelActions.ProfileItemClicked(emails[0].id, emails[1].id, ProfileItemType.EMAIL))
        awaitUntil { EditEffect.ItemUpdated in editEffects }
        assertEquals(emails[1].id, api.orderDetails.order.orderShipToIds.emailId)
    }

    @Test
    fun aPhoneAddedOnItsScreenIsListedAndPutOnTheOrder() {
        signUpAndOrder()
        DesignSystem.instance.load(context)
        val phone = EditPhoneNumberViewModel().also { component.bind(it) }
        val phoneEffects = effectsOf(phone)
        // typed into the screen's input, which runs the view model's processor
        FastInputComponentBinding(phone.stateFlow.value.phoneData.number, context.resources)
            .apply { processor = phone.phoneNumberProcessor }
            .onTextChanged(EditText(context), "4155550111", 0, 0, 10)

        phone.onAction(EditPhoneNumberActions.Save)
        awaitUntil { PhoneSaved in phoneEffects }
        edit.load(ProfileItemType.PHONE.name)

        val state = edit.stateFlow.value.editState as EditPhoneState
        // Phones are listed in international form. The new one is selected at index 1, so saving
        // it also put it on the order.
        assertEquals(listOf("+1 415-555-0100", "+1 415-555-0111"), state.phones.map { it.internationalNumber })
        assertEquals(1, state.getSelectedIndex())
    }

    @Test
    fun deletingTheDefaultOrTheOrdersEmailIsRefusedWithoutARequest() {
        signUpAndOrder()
        val other = "other-$email"
        // A second email is added and made the order's, so the two emails cover the two refusals:
        // the first is the default, the second is on the order.
        runBlocking {
            api.saveEmail(other)
            api.fetchUserProfileWithPaymentInfo()
            api.updateOrderEmail(api.latestProfile().emailDetails.single { it.email == other })
        }
        // This is the request count before the deletes; only requests made after it are checked
        // for DELETE.
        val requests = server.requests().size

        val refusals = listOf(email, other).map { address ->
            val screen = EditEmailViewModel().also { component.bind(it) }
            val effects = effectsOf(screen)
            // Each delete runs on its own screen loaded with that email's id, and the effect it
            // emits must be its only one.
            screen.load(api.latestProfile().emailDetails.single { it.email == address }.id)
            screen.onAction(EditEmailActions.Delete)
            awaitUntil { effects.isNotEmpty() }
            effects.single()
        }

        assertEquals(listOf(EditEmailEffect.CannotDeleteDefaultEmail, EditEmailEffect.CannotDeleteOrderEmail), refusals)
        // The refusals are decided without the server: no DELETE request was sent after the count.
        assertTrue(server.requests().drop(requests).none { it.method == "DELETE" })
    }

    @Test
    fun editingTheCardOfAnUnverifiedSessionAsksForThePinFirst() {
        signUpAndOrder()
        runBlocking {
            // Clearing the user info and bootstrapping again leaves a session that has not passed
            // a PIN check.
            api.clearUserInfo()
            api.bootstrapUser(email)
        }
        val card = api.latestProfile().paymentMethods.single().paymentInfoId

        edit.onAction(EditViewModelActions.ItemClickToEditEvent(ProfileItemType.PAYMENT, card))
        awaitUntil { editEffects.any { it is EditEffect.ShowPinChallenge } }

        val challenge = editEffects.filterIsInstance<EditEffect.ShowPinChallenge>().single()
        assertEquals(email, challenge.email)
        // The PIN is taken from the test backend and sent straight to the API, and the result must
        // be Validated.
        assertSame(ChallengeResult.Validated, runBlocking { api.attemptChallenge(server.pinFor(email)!!, challenge.challengeId) })
        // Navigation to the card's edit screen is expected only after PinChallengeSucceeded is
        // sent.
        edit.onAction(EditViewModelActions.PinChallengeSucceeded)
        awaitUntil { EditEffect.NavigateToEdit(card) in editEffects }

        // an address opens at once
        val address = api.latestProfile().shippingAddresses.first().addressId
        // No PinChallengeSucceeded is sent for the address, so its NavigateToEdit must follow from
        // the click alone.
        edit.onAction(EditViewModelActions.ItemClickToEditEvent(ProfileItemType.ADDRESS, address))
        awaitUntil { EditEffect.NavigateToEdit(address) in editEffects }
    }
}
