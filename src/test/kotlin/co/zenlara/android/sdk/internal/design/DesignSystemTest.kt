/*
 * Loads the design system from the shipped asset and from altered copies of it. One test checks
 * that both themes load and that setMode, with or without a context, picks between them, with AUTO
 * following the night qualifier through configuration changes. Another checks how a gradient
 * colour string is reduced to one colour. The last checks the exceptions and messages a broken
 * asset produces, through a context whose AssetManager reads a temporary zip. Mode changes are
 * followed by idle() so work they post to the main thread has run before asserting.
 */
package co.zenlara.android.sdk.internal.design

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Looper
import co.zenlara.android.sdk.internal.design.exception.DesignConfigurationException
import co.zenlara.android.sdk.internal.design.exception.JsonMappingException
import co.zenlara.android.sdk.internal.design.serializer.ColorCodeSerializer
import com.google.gson.JsonParseException
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun shippedAssetGivesBothThemesAndTheModeChoosesBetweenThem() {
        // the mode given to a load applies at once, before the main thread runs again
        assertEquals(ThemeCurrentMode.DARK, DesignSystem().load(context, ThemeMode.DARK).themeCurrentMode)
        // The shared instance is loaded here and used for the rest of the test.
        val designSystem = DesignSystem.instance.load(context, ThemeMode.LIGHT)
        designSystem.setMode(ThemeMode.LIGHT, context)
        idle()
        assertEquals(Color.WHITE, designSystem.currentTheme.colors.backgroundPrimary.value)

        // AUTO without a context throws DesignConfigurationException.
        assertThrows(DesignConfigurationException::class.java) { designSystem.setMode(ThemeMode.AUTO) }
        RuntimeEnvironment.setQualifiers("night")
        designSystem.setMode(ThemeMode.AUTO, context)
        idle()
        assertEquals(ThemeCurrentMode.DARK, designSystem.themeCurrentMode)
        val dark = designSystem.currentTheme.colors
        // In the dark theme the background is darker than the colour drawn on it.
        assertTrue(Color.luminance(dark.backgroundPrimary.value) < Color.luminance(dark.onBackground.value))

        // AUTO follows the system setting while it lasts: the system hands the change to the application
        RuntimeEnvironment.setQualifiers("notnight")
        // The application is handed the configuration read back from the context's resources after
        // the qualifier change.
        RuntimeEnvironment.getApplication().onConfigurationChanged(context.resources.configuration)
        idle()
        assertEquals(ThemeCurrentMode.LIGHT, designSystem.themeCurrentMode)
        // a fixed mode chosen without a context stays when the system changes after it
        designSystem.setMode(ThemeMode.LIGHT)
        RuntimeEnvironment.setQualifiers("night")
        RuntimeEnvironment.getApplication().onConfigurationChanged(context.resources.configuration)
        idle()
        // The LIGHT mode set without a context is kept despite the night configuration.
        assertEquals(ThemeCurrentMode.LIGHT, designSystem.themeCurrentMode)
    }

    @Test
    fun aLinearGradientColorIsItsLastStop() {
        val gradient = "linear-gradient(90deg, #ffffff 0%, #18181b 100%)"
        // The last stop #18181b at full alpha gives 0xff18181b, taken as an Int.
        assertEquals(0xff18181b.toInt(), ColorCodeSerializer().serializeColorCodeString(gradient).value)
    }

    @Test
    fun brokenAssetFailsTheWayTheLoaderSays() {
        val shipped = context.assets.open("design_system.json").bufferedReader().readText()

        // Cuts the shipped JSON just before the darkTheme key and closes the object; this relies
        // on the file having that exact line break and one-space indent before the key.
        val noDarkTheme = shipped.substring(0, shipped.indexOf(",\n \"darkTheme\"")) + "}"
        val missing = assertThrows(JsonParseException::class.java) { DesignSystem().load(withAsset(noDarkTheme)) }
        assertTrue(missing.message!!, missing.message!!.contains("Theme.darkTheme cannot be null"))

        // A two-digit hex value replaces the first matching background colour.
        val badColor = shipped.replaceFirst("\"background\": \"#18181b\"", "\"background\": \"#18\"")
        val mapping = assertThrows(JsonMappingException::class.java) { DesignSystem().load(withAsset(badColor)) }
        assertEquals("Unable to convert color from hex value #18", mapping.message)
    }

    /** A context whose assets hold only the given design_system.json. */
    private fun withAsset(json: String): Context {
        // The temporary file is laid out like an APK, with the JSON under assets/, so an
        // AssetManager can read it.
        val apk = File.createTempFile("design", ".zip").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/design_system.json"))
            it.write(json.toByteArray())
        }
        // The AssetManager constructor and addAssetPath are reached through reflection, and the
        // wrapper overrides only getAssets.
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        return object : ContextWrapper(context) {
            override fun getAssets(): AssetManager = assets
        }
    }
}
