/*
 * Drives the checkout UI end to end under Robolectric through a shared CheckoutRun. Each test
 * signs a user up, starts a cart by id, then moves from screen to screen by clicking real views:
 * profile form, order review, placed-order loader, receipt and cancel screen. Every wait is
 * written as a takeIf that yields null until the wanted state shows, and the tests go on to use
 * the value it yields. run.screen fetches the fragment being shown, and run.events holds the
 * events the checkout has sent so far. The two @After methods restore the server's edit window and
 * then close the run.
 */
package co.zenlara.android.sdk.checkout.internal.complete

import android.animation.Animator
import android.app.AlertDialog
import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.checkout.FastCheckoutEvent
import co.zenlara.android.sdk.checkout.internal.CheckoutRun
import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderFragment
import co.zenlara.android.sdk.checkout.internal.cancel.CancelOrderFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragment
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.button.FastButton
import co.zenlara.android.sdk.internal.design.component.incrementer.IncrementerComponent
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponent
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Review, placing the order, the receipt with its edit window, and cancelling, as the checkout runs them against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class OrderFlowTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own run, and
     * editWindow is read from that run's server.
     */
    private val run = CheckoutRun()
    /**
     * This is read at construction, before any test changes it, so restoreTheEditWindow can put
     * back the value the server started with.
     */
    private val editWindow = run.server.editWindowSeconds

    @After
    fun restoreTheEditWindow() {
        run.server.editWindowSeconds = editWindow
    }

    @After
    fun closeTheCheckout() = run.close()

    /**
     * Returns the quantities of the review view model's current order items in list order. The
     * tests compare whole lists, e.g. [2, 1] for the two-line cart and [3] after the second line
     * is removed.
     */
    private fun OrderReviewFragment.quantities() = viewModel.stateFlow.value.orderSummary.orderItems.map { it.quantity }

    /**
     * getChildAt returns null until a row is laid out at that index, so the wait repeats until it
     * is. The index counts laid-out children, not adapter positions, and the two agree only while
     * every row is on screen.
     */
    private fun OrderReviewFragment.row(position: Int) =
        run.waitFor { binding.orderSummary.findViewById<RecyclerView>(R.id.orders).getChildAt(position) }

    /**
     * The receipt once placed; its timer shows the minutes and seconds left to change the order. The loader opens it
     * when its sparks (an animated vector) end; Robolectric has no render thread to run them on, so their end is
     * reported as the render thread would report it.
     */
    private fun receipt(): OrderCompleteFragment {
        val loader = run.screen<OrderPlacedLoaderFragment>()
        // This waits until the sparks view is visible, so the loader has reached its sparks before
        // their end is reported.
        val sparks = run.waitFor { loader.requireView().findViewById<ImageView>(R.id.sparks).takeIf { it.isVisible } }
        // Reaches through the AndroidX drawable's private delegate field to the platform
        // AnimatedVectorDrawable, then calls that drawable's own animator listener. Both field
        // names are library internals: if either is renamed, getDeclaredField throws
        // NoSuchFieldException.
        val platform = Class.forName("androidx.vectordrawable.graphics.drawable.VectorDrawableCommon")
            .getDeclaredField("mDelegateDrawable").apply { isAccessible = true }.get(sparks.drawable)
        (AnimatedVectorDrawable::class.java.getDeclaredField("mAnimatorListener").apply { isAccessible = true }
            .get(platform) as Animator.AnimatorListener).onAnimationEnd(null)
        val receipt = run.screen<OrderCompleteFragment>()
        val timer = receipt.requireView().findViewById<TextView>(R.id.time_remaining)
        // The timer reads m:ss. Only a matching text other than 0:00 passes, e.g. 14:59 passes
        // while empty text or 0:00 does not, so the receipt is known to have a live window.
        run.waitFor { timer.text.toString().takeIf { it.matches(Regex("\\d+:\\d\\d")) && it != "0:00" } }
        return receipt
    }

    /** Types [code] into the coupon field of [summary] and applies it: the total it shows changes. */
    private fun applyCoupon(summary: View, code: String) {
        val total = summary.findViewById<TextView>(R.id.total_amount)
        // The total is waited for until it is non-empty, so the final comparison is made against a
        // real amount rather than blank text.
        val before = run.waitFor { total.text.toString().takeIf { it.isNotEmpty() } }
        summary.findViewById<View>(R.id.add_coupon).performClick()
        summary.findViewById<SimplifiedFastInputComponent>(R.id.coupon_input).binding.editText.setText(code)
        // The click goes to the button inside the FastButton, and only once the component reports
        // itself enabled.
        run.waitFor { summary.findViewById<FastButton>(R.id.apply_button).takeIf { it.isEnabled } }.button.performClick()
        // Success is judged only by the total text differing from the earlier text, not by its
        // amount.
        run.waitFor { total.text.toString().takeIf { it != before } }
    }

    @Test
    fun reviewTakesAQuantityARemovalAndACouponThenCompletePurchasePlacesTheOrderAndShowsTheReceipt() {
        // With card = false the user has no payment card, and the checkout opens on the profile
        // form.
        run.signUp(card = false)
        run.start("pcart_1001")
        val form = run.screen<CompleteProfileFragment>()
        // a returning shopper without a card: the form shows her phone
        run.waitFor { form.binding.phoneNumber.binding.editText.text.toString().takeIf { it == "(415) 555-0100" } }
        form.onViewOrderClick()
        val review = run.screen<OrderReviewFragment>()
        // The cart starts with two lines, of quantities 2 and 1.
        assertEquals(listOf(2, 1), run.waitFor { review.quantities().takeIf { it.isNotEmpty() } })

        // the incrementer's third part is its plus button
        val plus = review.row(0).findViewById<IncrementerComponent>(R.id.incrementer).getChildAt(2) as ViewGroup
        // One tap on the first row's plus turns 2 into 3, and the second row stays at 1.
        plus.getChildAt(0).performClick()
        run.waitFor { review.quantities().takeIf { it == listOf(3, 1) } }
        // Removing a row asks for confirmation in an AlertDialog; clicking its positive button
        // confirms and leaves only [3].
        review.row(1).findViewById<TextView>(R.id.remove).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        run.waitFor { review.quantities().takeIf { it == listOf(3) } }
        applyCoupon(review.binding.orderSummary, "SAVE10")

        // The card is added only after the edits on the review screen, just before Complete
        // Purchase places the order.
        run.addCard()
        review.binding.completePurchase.button.performClick()
        val receipt = receipt().requireView()
        // The first event sent must be OrderCreated; if any other event comes first, the cast
        // fails the test.
        val created = run.waitFor { run.events().takeIf { it.isNotEmpty() } }.first() as FastCheckoutEvent.OrderCreated
        // the end of the order's edit window, not a time in 1970
        val windowEnd = System.currentTimeMillis() + run.server.editWindowSeconds * 1000
        // checkoutTime must fall within a minute of now plus the edit window. For example, a 900
        // second window puts it about 900 000 ms ahead.
        assertTrue(abs(windowEnd - created.purchaseInfo.checkoutTime!!.time) < 60_000)
        assertEquals("SAVE10", created.purchaseInfo.coupon)
        assertEquals(run.app.getString(R.string.order_complete_confirmation_email_line2, run.email),
            receipt.findViewById<TextView>(R.id.confirmation_line2).text.toString())
        assertEquals("500 Market Street, San Francisco, CA 94105",
            receipt.findViewById<View>(R.id.address_summary).findViewById<TextView>(R.id.address).text.toString())
        // The receipt's own order summary accepts a second coupon in the same way the review
        // screen did.
        applyCoupon(receipt.findViewById(R.id.order_summary), "FIVEOFF")
    }

    @Test
    fun aQuantityPastTheStockIsRefusedAndTheRowShowsTheOrdersQuantityWithItsButtonsOn() {
        run.signUp(card = false)
        // This cart holds one line of quantity 2, and the test expects an increase past it to be
        // refused.
        run.start("pcart_1003")
        run.screen<CompleteProfileFragment>().onViewOrderClick()
        val review = run.screen<OrderReviewFragment>()
        run.waitFor { review.quantities().takeIf { it == listOf(2) } }
        // the incrementer's parts: minus, quantity, plus
        fun part(index: Int) = review.row(0).findViewById<IncrementerComponent>(R.id.incrementer).getChildAt(index)
        (part(2) as ViewGroup).getChildAt(0).performClick()
        // The refusal is expected to arrive as a BaseError SDK message.
        run.message(SDKMessageType.BaseError)

        // After the error, both the minus and plus buttons must be enabled again and the middle
        // part must still read 2, not 3.
        run.waitFor { true.takeIf { listOf(0, 2).all { (part(it) as ViewGroup).getChildAt(0).isEnabled } } }
        assertEquals("2", (part(1) as TextView).text.toString())
        // The total is read after the refusal, so the later decrement must move it away from this
        // value.
        val total = review.binding.orderSummary.findViewById<TextView>(R.id.total_amount).text.toString()
        (part(0) as ViewGroup).getChildAt(0).performClick()
        // A decrement from 2 to 1 must still be accepted after the refused increase.
        run.waitFor { review.quantities().takeIf { it == listOf(1) } }
        run.waitFor { review.binding.orderSummary.findViewById<TextView>(R.id.total_amount).text.toString().takeIf { it != total } }
    }

    @Test
    fun theEndOfTheEditWindowSendsOrderCompletedAndShowsTheViewOrderMessage() {
        // A 15 second window lets the receipt's countdown run out while the test is still waiting.
        run.server.editWindowSeconds = 15
        run.signUp()
        run.start("pcart_1002")
        receipt()

        // The window's end is expected as a CheckoutComplete message, after which OrderCompleted
        // must be among the events sent.
        run.message(SDKMessageType.CheckoutComplete(""))
        assertTrue(run.events().any { it is FastCheckoutEvent.OrderCompleted })
    }

    @Test
    fun cancellingTheOrderSendsOrderCanceledAndShowsItsMessage() {
        run.signUp()
        run.start("pcart_1002")
        // From the receipt, the edit/cancel button returns to the review screen, and its
        // cancel-order button opens the cancel screen.
        receipt().requireView().findViewById<FastButton>(R.id.edit_cancel).button.performClick()
        run.screen<OrderReviewFragment>().binding.cancelOrder.button.performClick()
        val cancel = run.screen<CancelOrderFragment>()
        // This waits until the cancel screen lists the single order that was placed.
        run.waitFor { cancel.binding.orderList.adapter?.itemCount?.takeIf { it == 1 } }

        cancel.binding.cancel.button.performClick()
        run.message(SDKMessageType.OrderCancelled)
        val placed = run.events().filterIsInstance<FastCheckoutEvent.OrderCreated>().single().purchaseInfo
        val cancelled = run.events().filterIsInstance<FastCheckoutEvent.OrderCanceled>().single().purchaseInfo
        // The cancelled order must match the placed one in platform id and items. single() also
        // fails if either event was sent twice.
        assertEquals(placed.platformId to placed.items, cancelled.platformId to cancelled.items)
    }

    @Test
    fun aPlacementTheBackendRefusesSendsOrderFailedAndShowsItsMessage() {
        // Signing up with country code GB is expected to make the backend refuse the placement
        // with an invalid address message.
        run.signUp(countryCode = "GB")
        run.start("pcart_1002")

        run.message(SDKMessageType.InvalidAddress(""))
        // The test passes if any OrderFailed is among the events sent by this point.
        assertTrue(run.waitFor { run.events().takeIf { it.isNotEmpty() } }.any { it is FastCheckoutEvent.OrderFailed })
    }
}
