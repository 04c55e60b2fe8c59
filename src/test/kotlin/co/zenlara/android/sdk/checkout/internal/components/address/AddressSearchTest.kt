/*
 * Opens the address search dialog in a themed host activity and drives it by typing into its
 * search field and tapping list rows. It checks which suggestions the places service returns and
 * which place the dialog hands to its listener. Field initializers run top to bottom for each
 * test: the test backend, the activity, the light theme, then the dialog, whose listener appends
 * every chosen place to chosen. waitFor idles the main looper in 20 ms steps until a condition
 * holds, and fails after a minute with the awaited thing named in the message.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.places.model.DetailedPlaceInfo
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeMode
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.network.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The address search dialog against the places service of the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {

    private val server = TestBackend.server // points the places endpoint at the replacement before it is read
    private val controller = Robolectric.buildActivity(SdkThemedHost::class.java).setup()
    /**
     * The design system is loaded and set to light before the dialog field below shows the sheet.
     */
    private val host = controller.get().also { DesignSystem.instance.load(it).setMode(ThemeMode.LIGHT, it) }
    /**
     * Each tap is expected to add exactly one entry, which the tests read with single().
     */
    private val chosen = mutableListOf<DetailedPlaceInfo>()
    private val dialog = SearchAddressDialogFragment.create(SupportedCountry.US)
        .also { it.setAddressUpdateListener { place -> chosen += place } }
        .also { it.show(host.supportFragmentManager) }

    /**
     * Idling the main looper runs posted UI work, and the sleep between passes gives background
     * threads time to answer.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun type(text: String, sheet: SearchAddressDialogFragment = dialog): RecyclerView {
        // The sheet's view exists only after the show is processed. The sheet parameter lets a
        // recreated dialog be typed into as well.
        waitFor("the dialog") { sheet.view != null }
        sheet.requireView().findViewById<FastInputComponent>(R.id.search_content).binding.editText.setText(text)
        return sheet.requireView().findViewById(R.id.options)
    }

    /** Taps the text of row [position] as the list shows it on screen, in the sheet the dialog opens. */
    private fun choose(options: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the tap
        // waits for it.
        waitFor("row $position on screen") { options.findViewHolderForAdapterPosition(position) != null }
        options.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.suggestion)
            .performClick()
        // The tap counts as done only once the listener has delivered a place.
        waitFor("the place details") { chosen.isNotEmpty() }
    }

    @Test
    fun typingListsTheCountrysMatchesAndChoosingOneGivesItsStreetCityRegionAndZip() {
        val options = type("street")
        val adapter = options.adapter as SearchAddressListAdapter
        // More than two entries means real places arrived after the typed row and the attribution
        // row.
        waitFor("suggestions") { adapter.currentList.size > 2 }

        // The typed text first, then the attribution, then the places whose address holds the text: the US one
        // only, the Canadian and British streets are left out.
        assertEquals(listOf("TYPED_INPUT", "POWERED_BY", "pl_us_1"), adapter.currentList.map { it.placeId })
        // The first row echoes the typed text as its main text.
        assertEquals("street", adapter.currentList[0].structuredFormatting.mainText)
        assertEquals("500 Market Street", adapter.currentList[2].structuredFormatting.mainText)

        // Position 2 is the first place row, after the typed row and the attribution row.
        choose(options, 2)
        val place = chosen.single()
        assertEquals("500 Market Street", place.street)
        assertEquals("San Francisco", place.city)
        assertEquals("California", place.stateAddressComponent.longName)
        assertEquals("94105", place.postalCode)
        assertEquals("US", place.countryAddressComponent.shortName)
    }

    @Test
    fun theSheetIsShownAgainWhenTheScreenTurnsAndSearchesTheSameCountry() {
        waitFor("the dialog") { dialog.view != null }
        // recreate destroys and rebuilds the activity. The fragment manager restores the dialog as
        // a new instance, so the dialog field now refers to the old one.
        controller.recreate()
        // Exactly one restored dialog must be found in the new activity's fragment manager.
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<SearchAddressDialogFragment>().single()
        val adapter = type("street", restored).adapter as SearchAddressListAdapter
        waitFor("suggestions") { adapter.currentList.size > 2 }
        // The same ids as in the first test show that the restored sheet still filters by the
        // country it was created with.
        assertEquals(listOf("TYPED_INPUT", "POWERED_BY", "pl_us_1"), adapter.currentList.map { it.placeId })
    }

    @Test
    fun theTypedRowIsTakenAsTheStreetWithoutALookup() {
        val options = type("1 Nowhere Road")
        val adapter = options.adapter as SearchAddressListAdapter
        waitFor("the typed row") { adapter.currentList.isNotEmpty() }
        // This counts the details lookups made so far, so the later count can show that the tap
        // added none.
        val lookups = server.requests().count { it.path.endsWith("details/json") }

        choose(options, 0)
        assertEquals("1 Nowhere Road", chosen.single().street)
        // The typed row carries no zip, so the postal code comes back empty.
        assertEquals("", chosen.single().postalCode)
        assertEquals(lookups, server.requests().count { it.path.endsWith("details/json") })
    }
}

/** A host activity in the SDK's theme, which it takes again when the framework recreates it. */
class SdkThemedHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must run before super.onCreate so that views the framework restores, such as
        // the dialog, inflate in this theme. This happens again on every recreate.
        setTheme(R.style.Theme_FastSDK)
        super.onCreate(savedInstanceState)
    }
}
