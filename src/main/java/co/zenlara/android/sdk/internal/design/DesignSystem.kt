/*
 * Loads a JSON theme asset once into light and dark theme styles, and tracks which of the two is
 * active through LiveData. setMode turns a requested mode (light, dark or auto) into a concrete
 * light or dark value; for auto it registers a configuration callback so that system night-mode
 * changes post new values. load must run before currentTheme is read. It parses the asset with
 * Gson adapters that share one color serializer and one pixel-size serializer, then applies the
 * initial mode. The callback object always updates the companion's shared instance, so modes set
 * on any other instance never get those updates.
 */
package co.zenlara.android.sdk.internal.design

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.design.exception.DesignConfigurationException
import co.zenlara.android.sdk.internal.design.model.Theme
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.border.BorderRadius
import co.zenlara.android.sdk.internal.design.model.border.BorderStyle
import co.zenlara.android.sdk.internal.design.model.elevation.BoxShadowStyle
import co.zenlara.android.sdk.internal.design.model.measures.Padding
import co.zenlara.android.sdk.internal.design.model.measures.PixelSize
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.styles.ColorCode
import co.zenlara.android.sdk.internal.design.model.typography.FontVariant
import co.zenlara.android.sdk.internal.design.serializer.BorderRadiusSerializer
import co.zenlara.android.sdk.internal.design.serializer.BorderStyleSerializer
import co.zenlara.android.sdk.internal.design.serializer.BoxShadowStyleSerializer
import co.zenlara.android.sdk.internal.design.serializer.ColorCategorySerializer
import co.zenlara.android.sdk.internal.design.serializer.ColorCodeSerializer
import co.zenlara.android.sdk.internal.design.serializer.FontVariantTypeAdapter
import co.zenlara.android.sdk.internal.design.serializer.NotNullableAdapterFactory
import co.zenlara.android.sdk.internal.design.serializer.PaddingSerializer
import co.zenlara.android.sdk.internal.design.serializer.PixelSizeSerializer
import com.google.gson.GsonBuilder

class DesignSystem {

    /**
     * Once assigned it stays OnModeChanged and is never reset to null, so later unregister calls
     * still pass it after auto mode is left.
     */
    private var registeredModeCallback: ComponentCallbacks? = null
    /**
     * Holds only the resolved light or dark value, and stays empty until setMode first runs.
     */
    @VisibleForTesting
    internal val _themeCurrentMode: MutableLiveData<ThemeCurrentMode> = MutableLiveData()
    val liveTheme: LiveData<ThemeCurrentMode>
        get() = _themeCurrentMode

    /**
     * Null before the first setMode, so the first call always takes the change branch.
     */
    private var mode: ThemeMode? = null

    /**
     * Auto without a context throws before any state changes; repeating a mode does nothing, so
     * two calls to setMode(DARK) publish DARK once.
     */
    fun setMode(mode: ThemeMode, ctx: Context? = null) {
        if (this.mode != mode) {
            if (mode == ThemeMode.AUTO && ctx == null) {
                throw DesignConfigurationException("Unable to set auto mode w/o context")
            }
            if (mode == ThemeMode.AUTO) {
                registerAutoThemeCallback(ctx)
            } else {
                // Without a context the callback stays registered, but updateModeInternal ignores
                // it once the mode is no longer AUTO.
                unregisterAutoCallback(ctx)
            }
            // setValue is synchronous and must be called on the main thread.
            _themeCurrentMode.value = convertToCurrentMode(mode, ctx)
        }
        // Assigned after the value is published, so configuration callbacks act on AUTO only after
        // the initial auto value is set.
        this.mode = mode
    }

    private fun unregisterAutoCallback(ctx: Context?) {
        ctx?.let {
            if (registeredModeCallback != null) {
                ctx.unregisterComponentCallbacks(registeredModeCallback)
            }
        }
    }

    /**
     * Removes any earlier registration first, so registering again on the same context does not
     * add the callback twice.
     */
    private fun registerAutoThemeCallback(ctx: Context?) {
        ctx?.let {
            if (registeredModeCallback != null) {
                ctx.unregisterComponentCallbacks(registeredModeCallback)
            } else {
                registeredModeCallback = OnModeChanged
            }
            ctx.registerComponentCallbacks(registeredModeCallback)
        }
    }

    /**
     * AUTO reads the context's current night flag; the throw cannot be reached from setMode, which
     * checks for the context earlier.
     */
    private fun convertToCurrentMode(mode: ThemeMode, ctx: Context?): ThemeCurrentMode {
        return when (mode) {
            ThemeMode.LIGHT -> ThemeCurrentMode.LIGHT
            ThemeMode.DARK -> ThemeCurrentMode.DARK
            ThemeMode.AUTO -> {
                ctx?.let {
                    if (ctx.resources.configuration.isDarkMode()) {
                        ThemeCurrentMode.DARK
                    } else {
                        ThemeCurrentMode.LIGHT
                    }
                } ?: throw DesignConfigurationException("Unable to set auto mode w/o context")
            }
        }
    }

    private lateinit var themes: Theme

    /**
     * Parses only on the first call; later calls return this object without applying the given
     * mode.
     */
    fun load(ctx: Context, mode: ThemeMode = ThemeMode.LIGHT): DesignSystem {
        if (!isThemeInitialized()) {
            val content = loadContent(ctx)
            val colorCodeAdapter = ColorCodeSerializer()
            val pixelSizeAdapter = PixelSizeSerializer(ctx)
            themes = GsonBuilder()
                .registerTypeAdapterFactory(NotNullableAdapterFactory())
                .registerTypeAdapter(ColorCode::class.java, colorCodeAdapter)
                .registerTypeAdapter(BorderStyle::class.java, BorderStyleSerializer(colorCodeAdapter))
                .registerTypeAdapter(ColorCategory::class.java, ColorCategorySerializer())
                .registerTypeAdapter(PixelSize::class.java, pixelSizeAdapter)
                .registerTypeAdapter(BorderRadius::class.java, BorderRadiusSerializer(pixelSizeAdapter))
                .registerTypeAdapter(Padding::class.java, PaddingSerializer(pixelSizeAdapter))
                .registerTypeAdapter(BoxShadowStyle::class.java, BoxShadowStyleSerializer(colorCodeAdapter, pixelSizeAdapter))
                .registerTypeAdapter(FontVariant::class.java, FontVariantTypeAdapter(pixelSizeAdapter))
                .create().fromJson(content, Theme::class.java)
            // Runs after themes is assigned, so observers that read currentTheme on this update
            // find parsed themes.
            setMode(mode, ctx)
            FastLogger.i("Design system configured")
        }
        return this
    }

    /**
     * postValue allows calls from any thread, and the value reaches observers later on the main
     * thread.
     */
    private fun updateModeInternal(isDark: Boolean) {
        if (mode != ThemeMode.AUTO) return
        if (isDark) {
            _themeCurrentMode.postValue(ThemeCurrentMode.DARK)
        } else {
            _themeCurrentMode.postValue(ThemeCurrentMode.LIGHT)
        }
    }

    /**
     * Removes the shared callback object directly, whether or not it was registered on this
     * context.
     */
    fun unload(ctx: Context) {
        ctx.unregisterComponentCallbacks(OnModeChanged)
    }

    object OnModeChanged : ComponentCallbacks {

        var darkMode: Boolean? = null

        /**
         * Forwards every configuration change, so a value is posted even when the night flag did
         * not change.
         */
        override fun onConfigurationChanged(configuration: Configuration) {
            instance.updateModeInternal(configuration.isDarkMode())
        }

        override fun onLowMemory() {
            // Not needed
        }
    }

    @VisibleForTesting
    internal fun loadContent(context: Context): String {
        // Reads the whole asset as UTF-8 text; use closes the reader even if reading fails.
        return context.assets.open(DEFAULT_RESOURCE_NAME).bufferedReader().use { it.readText() }
    }

    /**
     * Throws before load. Falls back to the light theme while no mode has been set yet.
     */
    val currentTheme: ThemeStyle get() {
        if (!isThemeInitialized()) {
           throw DesignConfigurationException("Unable to get current theme, theme not initialised")
        }
        // Any value other than DARK, including the unset null, selects the light theme.
        return if (_themeCurrentMode.value == ThemeCurrentMode.DARK) {
            themes.darkTheme
        } else themes.lightTheme
    }

    internal fun isThemeInitialized() = ::themes.isInitialized

    /**
     * Reports the null state before the first setMode as LIGHT.
     */
    val themeCurrentMode get() = _themeCurrentMode.value ?: ThemeCurrentMode.LIGHT

    companion object {
        private const val DEFAULT_RESOURCE_NAME = "design_system.json"
        /**
         * JvmField lets Java read this as a static field; getInstance returns the same object.
         */
        @JvmField
        val instance: DesignSystem = DesignSystem()

        fun getInstance() = instance
    }
}
