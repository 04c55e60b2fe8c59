package co.zenlara.android.sdk

import android.app.Application
import android.content.Context
import co.zenlara.android.sdk.internal.FastSignOutUtil
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Singleton.
 * No need to keep a reference to the instance.
 * You may use this class to interact with the Android Fast SDK.
 *
 * Instantiate once per application using the init method.
 */
class Fast {

    internal lateinit var application: Application
    internal lateinit var options: FastOptions

    companion object {

        private lateinit var current: Fast

        internal val instance: Fast
            get() {
                requireInit()
                return current
            }

        @JvmStatic
        fun init(
            context: Context,
            configuration: FastConfiguration<FastOptions>
        ) {

            val appContext = context.applicationContext
            // Only the first init creates the instance, so later calls keep the first options and
            // application but still reload the design system and reset the theme to AUTO.
            if (!::current.isInitialized) {
                val options = FastOptions().also { configuration.configure(it) }

                current = Fast().apply {
                    // This cast throws if the application context is not an Application.
                    application = appContext as Application
                    this.options = options
                }
            }
            DesignSystem.instance.load(appContext)
            DesignSystem.instance.setMode(ThemeMode.AUTO, current.application)
        }

        @JvmStatic
        fun reset() {
            requireInit()

            // Sign out in the GlobalScope so the work is not tied to the caller's lifecycle
            GlobalScope.launch {
                FastSignOutUtil().signOut(current.application)
            }
        }

        private fun requireInit() {
            // Init counts as done only when the instance exists and both application and options
            // are set.
            if (!::current.isInitialized || !current.let {
                    it::application.isInitialized && it::options.isInitialized
                }
            ) {
                throw IllegalStateException("Please initialize the Fast SDK before use.")
            }
        }
    }
}
