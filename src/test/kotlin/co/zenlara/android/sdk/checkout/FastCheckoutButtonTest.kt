/*
 * Builds the example host activity after initializing Fast and checks the checkout button inside
 * it against the primary button style of DesignSystem's current theme. The first test switches the
 * design system between light and dark modes. It drains the main looper before each read so the
 * change has reached the button. The second test makes a standalone button from the application
 * context, the way a React Native host would get one.
 */
package co.zenlara.android.sdk.checkout

import android.os.Looper
import android.view.ViewGroup
import co.zenlara.android.sdk.Fast
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeMode
import co.zenlara.android.sdk.internal.design.model.button.ButtonVariantType
import co.zenlara.example.ExampleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The checkout button as the example host shows it, and the one made for a React Native host. */
@RunWith(RobolectricTestRunner::class)
class FastCheckoutButtonTest {

    /**
     * Fast is initialized before the activity is built, so the host's views are made with the SDK
     * already set up.
     */
    private val host = RuntimeEnvironment.getApplication().let { app ->
        Fast.init(app) { it.appId = "app_demo_store" }
        Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
    }
    /**
     * This depends on the example layout putting the button first inside the content root's first
     * child; if that layout changes, the cast fails while the test instance is built, so every
     * test fails.
     */
    private val checkoutButton =
        (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as FastCheckoutButton

    @Test
    fun theCheckoutButtonTakesThePrimaryColoursOfTheLightAndTheDarkTheme() {
        val button = checkoutButton.button
        val backgrounds = listOf(ThemeMode.LIGHT, ThemeMode.DARK).map { mode ->
            DesignSystem.instance.setMode(mode, host)
            // The mode change is not seen until the main looper's queued work runs.
            shadowOf(Looper.getMainLooper()).idle()
            val primary = DesignSystem.instance.currentTheme.buttons.variants[ButtonVariantType.PRIMARY].defaultStyle
            assertEquals(primary.fontColorEnabled.value, button.currentTextColor)
            // The tint is resolved for the button's current drawable state, with 0 if no colour
            // matches; map keeps it, so backgrounds holds light then dark.
            button.backgroundTintList!!.getColorForState(button.drawableState, 0)
                .also { assertEquals(primary.backgroundEnabled.value, it) }
        }

        // Without this check, the per-mode checks above could pass even if the mode switch had no
        // effect.
        assertNotEquals(backgrounds[0], backgrounds[1])
        assertEquals(host.getString(R.string.ctafastCheckout), button.text.toString())
    }

    @Test
    fun aReactNativeHostGetsTheButtonStyledWhenMadeAndForDisplayOnly() {
        // a React Native host's context is no lifecycle owner, nor themed for the SDK's views
        val button = FastCheckoutButton.createForReactNative(host.applicationContext, ThemeMode.AUTO)
        val primary = DesignSystem.instance.currentTheme.buttons.variants[ButtonVariantType.PRIMARY].defaultStyle

        assertEquals(primary.backgroundEnabled.value, button.button.backgroundTintList!!.getColorForState(button.button.drawableState, 0))
        assertEquals(host.getString(R.string.ctafastCheckout), button.buttonText.toString())
        // The button is for display only, so it must not take clicks.
        assertFalse(button.isClickable)
        assertFalse(button.isLoading())
    }
}
