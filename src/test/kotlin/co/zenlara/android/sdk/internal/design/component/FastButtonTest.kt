/*
 * Inflates FastButton from built attribute sets into a started activity whose design system is
 * loaded in light mode. It checks the button's text, its loading spinner and the blocking of
 * clicks while loading. It also checks the text and background colours the theme's button variants
 * give each state.
 */
package co.zenlara.android.sdk.internal.design.component

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.R
import co.zenlara.android.sdk.internal.design.ThemeMode
import co.zenlara.android.sdk.internal.design.component.button.FastButton
import co.zenlara.android.sdk.internal.design.model.button.ButtonVariantType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.material.R as MaterialR

@RunWith(RobolectricTestRunner::class)
class FastButtonTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Loads the shared design system in light mode and idles the looper so the mode is applied
     * before any button is styled.
     */
    private val theme = DesignSystem.instance.load(activity).apply { setMode(ThemeMode.LIGHT, activity) }.currentTheme
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** A FastButton inflated with these XML attributes into a started activity, which styles it. */
    private fun fastButton(vararg attributes: Pair<Int, String>): FastButton {
        val attrs = Robolectric.buildAttributeSet()
        attributes.forEach { (attr, value) -> attrs.addAttribute(attr, value) }
        // Gives the button a Material Components DayNight context over the activity.
        val context = ContextThemeWrapper(activity, MaterialR.style.Theme_MaterialComponents_DayNight_NoActionBar)
        // Setting it as the activity's content attaches it to the started activity's window.
        return FastButton(context, attrs.build()).also { activity.setContentView(it) }
    }

    @Test
    fun showsItsTextAndWhileLoadingItsSpinnerAndNoClicks() {
        // The secondary variant, created already loading from its XML attributes.
        val button = fastButton(android.R.attr.text to "Pay now", R.attr.buttonVariant to "secondary", R.attr.loading to "true")
        val spinner = button.findViewById<ProgressBar>(R.id.loading_spinner)!!
        val secondary = theme.buttons.variants[ButtonVariantType.SECONDARY]
        var clicks = 0
        button.setOnClickListener { clicks++ }

        assertEquals("Pay now", button.buttonText.toString())
        assertEquals(View.VISIBLE, spinner.visibility)
        // While loading, the text takes the variant's loading colour.
        assertEquals(secondary.loadingStyle.fontColorEnabled.value, button.button.currentTextColor)
        // performClick returns false, so no click listener ran.
        assertFalse(button.button.performClick())

        // Turning loading off hides the spinner, restores the default colour, and lets the one
        // click reach the listener.
        button.setLoading(false)
        assertEquals(View.GONE, spinner.visibility)
        assertEquals(secondary.defaultStyle.fontColorEnabled.value, button.button.currentTextColor)
        assertTrue(button.button.performClick())
        assertEquals(1, clicks)
    }

    @Test
    fun disabledTakesTheDisabledColours() {
        // No variant given, so the primary variant's disabled style applies.
        val button = fastButton(android.R.attr.text to "Pay now", android.R.attr.enabled to "false")
        val disabled = theme.buttons.variants[ButtonVariantType.PRIMARY].disabledStyle

        assertFalse(button.isEnabled)
        assertEquals(disabled.fontColorEnabled.value, button.button.currentTextColor)
        val background = button.button.backgroundTintList!!
        // The background tint picked for the button's current drawable state must be the disabled
        // background; 0 is given if no state matches.
        assertEquals(disabled.backgroundEnabled.value, background.getColorForState(button.button.drawableState, 0))
    }
}
