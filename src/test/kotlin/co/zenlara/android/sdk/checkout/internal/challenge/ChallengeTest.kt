/*
 * Tests the PIN challenge for a known user whose session cookie is gone. The user is signed up
 * through CheckoutRun, then the cookie store is emptied. The test waits until the
 * ChallengeFragment is resumed and shows a target email, then types PINs read from the backend
 * replacement. After that it checks either the error text or that the checkout went on. Success
 * means the dialog is gone and a platform cart was posted after the PIN was typed.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import android.content.Context
import android.view.View
import android.widget.TextView
import co.zenlara.android.sdk.checkout.internal.CheckoutRun
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.repo.DataStorePreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The PIN challenge the checkout opens for a user the backend knows whose session is gone: at the start where the
 * device still has the email, or from the complete-profile form where the shopper types it; the backend "emails" a PIN.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeTest {

    private val run = CheckoutRun()
    private lateinit var challenge: ChallengeFragment

    @Before
    fun signUpAndEndTheSession() {
        run.signUp()
        // Emptying the cookie store ends the session, while the backend still knows the user and
        // the device still has the email.
        run.app.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /** The challenge once it shows, with the email it was sent to. */
    private fun shown() {
        // The challenge is found by tag once resumed; its email shows a little later, so it is
        // waited for on its own.
        challenge = run.waitFor {
            (run.activity.supportFragmentManager.findFragmentByTag("ChallengeFragment") as? ChallengeFragment)
                ?.takeIf { it.isResumed }
        }
        run.waitFor { challenge.binding.componentBinding?.targetEmail?.takeIf { it.isNotEmpty() } }
    }

    @After
    fun closeTheCheckout() = run.close()

    private fun openAtTheStart() {
        run.start()
        shown()
    }

    private fun pin() = run.server.pinFor(run.email)!!

    private fun enter(pin: String) = run.enterPin(challenge, pin)

    /** The checkout went on past the challenge: the dialog closed and the cart was made. */
    private fun continued(requestsBefore: Int) = run.waitFor {
        // Only requests made after requestsBefore count, so a cart posted before the PIN was typed
        // does not pass the check.
        val cartMade = run.server.requests().drop(requestsBefore).any { it.method == "POST" && it.path == "carts/platform" }
        // This is null until both hold, so waitFor keeps polling.
        true.takeIf { cartMade && run.activity.supportFragmentManager.findFragmentByTag("ChallengeFragment") == null }
    }

    @Test
    fun aWrongPinShowsItsErrorAndTheRightPinThenContinuesTheCheckout() {
        openAtTheStart()
        assertEquals(run.email, challenge.binding.targetEmail.text.toString())
        // Each digit is raised by one, wrapping 9 to 0, so "123456" becomes "234567"; every digit
        // differs, so the PIN is always wrong.
        val wrong = pin().map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        enter(wrong)
        val error = challenge.binding.pinChallenge.findViewById<TextView>(R.id.error_message)
        run.waitFor { error.text.toString().takeIf { it == run.app.getString(R.string.wrong_pin) } }

        val before = run.server.requests().size
        // The boxes are typed into again after the error, and the right PIN must still pass.
        enter(pin())
        continued(before)
    }

    @Test
    fun resendSendsANewPinWhichPasses() {
        openAtTheStart()
        val first = pin()
        challenge.binding.resendEmail.performClick()

        // A resend is done once the backend holds a different PIN than before.
        run.waitFor { pin().takeIf { it != first } }
        assertEquals(View.VISIBLE, challenge.binding.emailSent.visibility)
        val before = run.server.requests().size
        enter(pin())
        continued(before)
    }

    @Test
    fun cancelClearsTheStoredUserAndClosesTheChallenge() {
        openAtTheStart()
        // The icon is the challenge's cancel.
        challenge.binding.icon.performClick()

        run.waitFor { true.takeIf { run.activity.supportFragmentManager.findFragmentByTag("ChallengeFragment") == null } }
        // Cancelling removes the stored email from DataStore, in the background, so it is polled
        // for.
        run.waitFor {
            runBlocking { DataStorePreferencesRepository(run.app).emailDetailsProvider.first().email }.takeIf { it.isEmpty() }
        }
    }

    @Test
    fun theFormsChallengeResendsToTheEmailTypedThereAndTheNewPinPasses() {
        // a device that keeps no email: the shopper types hers into the form
        runBlocking { DataStorePreferencesRepository(run.app).clearEmailDetails() }
        run.start()
        val form = run.screen<CompleteProfileFragment>()
        // The email is typed and then focus is moved off its field; the challenge is expected to
        // open for the typed address.
        form.binding.email.binding.editText.apply { requestFocus() }.setText(run.email)
        form.binding.firstName.binding.editText.requestFocus()
        shown()
        assertEquals(run.email, challenge.binding.targetEmail.text.toString())

        val first = pin()
        challenge.binding.resendEmail.performClick()
        run.waitFor { pin().takeIf { it != first } }
        enter(pin())
        run.waitFor { true.takeIf { run.activity.supportFragmentManager.findFragmentByTag("ChallengeFragment") == null } }
        // The verified session belongs to the typed email.
        assertEquals(run.email, form.viewModel.checkoutApi.sessionState().sessionInfo.email)
    }
}
