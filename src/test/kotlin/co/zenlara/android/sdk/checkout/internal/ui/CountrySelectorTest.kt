/*
 * Opens the checkout through CheckoutRun for a new shopper and opens the country selector from the
 * phone input's start icon. Filtering must narrow the adapter's list and clearing must restore it.
 * A tapped row must change the phone input's prefix and formatting, and the open sheet must be
 * shown again after the activity is recreated. Each wait goes through run.waitFor, which the test
 * relies on to poll until its block gives a non-null value.
 */
package co.zenlara.android.sdk.checkout.internal.ui

import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.checkout.internal.CheckoutRun
import co.zenlara.android.sdk.checkout.internal.components.ui.adapter.CountryListAdapter
import co.zenlara.android.sdk.checkout.internal.profile.CompleteProfileFragment
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.repo.DataStorePreferencesRepository
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The country selector as the complete-profile screen opens it from its phone input. */
@RunWith(RobolectricTestRunner::class)
class CountrySelectorTest {

    /**
     * One CheckoutRun per test instance; closeTheCheckout closes it after the test.
     */
    private val run = CheckoutRun()

    @After
    fun closeTheCheckout() = run.close()

    @Test
    fun theFilterNarrowsTheCountriesAndTheChoiceReachesThePhoneInput() {
        // a new shopper: no email kept from an earlier checkout
        runBlocking { DataStorePreferencesRepository(run.app).clearEmailDetails() }
        run.start()
        val phone = run.screen<CompleteProfileFragment>().binding.phoneNumber
        phone.startIcon!!.performClick()
        val selector = shownSelector()
        val list = selector.requireView().findViewById<RecyclerView>(R.id.country_list)
        val adapter = list.adapter as CountryListAdapter
        // More than 200 rows is taken as the full list; all is used afterwards to tell filtered
        // lists from the unfiltered one.
        val all = run.waitFor { adapter.currentList.size.takeIf { it > 200 } }

        val search = selector.requireView().findViewById<FastInputComponent>(R.id.search_content).binding.editText
        search.setText("united")
        // A list shorter than all shows the filter has been applied; its names are kept to find
        // the row to tap.
        val names = run.waitFor { adapter.currentList.takeIf { it.size < all }?.map { it.countryName } }
        assertEquals(listOf("United Arab Emirates", "United Kingdom", "United States"), names)
        // a cleared search lists every country again
        search.setText("")
        run.waitFor { adapter.currentList.size.takeIf { it == all } }
        search.setText("united")
        run.waitFor { adapter.currentList.takeIf { it.size < all } }

        // the row as the list shows it in the sheet, tapped
        run.waitFor { list.findViewHolderForAdapterPosition(names.indexOf("United Kingdom")) }.itemView.performClick()
        // The selector is gone once it is no longer added to its fragment manager.
        run.waitFor { true.takeIf { !selector.isAdded } }
        // takeIf gives null while the prefix is still "+ 1", so this waits until the chosen
        // country's prefix replaces it.
        assertEquals("+ 44", run.waitFor { phone.binding.outlineTextField.prefixText?.toString()?.takeIf { it != "+ 1" } })
        phone.binding.editText.setText("07911123456")
        // The national number is now formatted for the chosen country.
        assertEquals("07911 123456", phone.binding.editText.text.toString())

        // the open sheet is shown again when the screen turns
        phone.startIcon!!.performClick()
        shownSelector()
        // Recreation restores the selector from the fragment manager's saved state, and
        // shownSelector waits for its view again.
        run.controller.recreate()
        shownSelector()
    }

    /**
     * Gives the first country selector whose view exists, or null so waitFor keeps polling.
     */
    private fun shownSelector() = run.waitFor {
        run.activity.supportFragmentManager.fragments.filterIsInstance<CountrySelectorFragment>().firstOrNull()
            ?.takeIf { it.view != null }
    }
}
