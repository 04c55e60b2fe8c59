/*
 * Launches checkout from an activity or fragment. Each entry point builds a fresh options object
 * through the caller's configuration callback. It then normalizes and validates that object,
 * switches the design system to the requested theme, and hands the options to the launcher.
 * Invalid input throws IllegalArgumentException before the theme changes. Fast.init must have run
 * first, or Fast.instance throws IllegalStateException.
 */
package co.zenlara.android.sdk.checkout

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import co.zenlara.android.sdk.Fast
import co.zenlara.android.sdk.FastConfiguration
import co.zenlara.android.sdk.FastTheme
import co.zenlara.android.sdk.checkout.internal.FastCheckoutLauncher
import co.zenlara.android.sdk.checkout.internal.FastCheckoutLauncherImpl
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeMode

/**
 * Class [FastCheckout] will let you call Checkout methods.
 *
 * Methods inside this class will allow you to launch the Fast Checkout experience.
 */
class FastCheckout(
    private val fastCheckoutLauncher: FastCheckoutLauncher,
) {
    /**
     * Both secondary constructors wrap the host and its callbacks in a FastCheckoutLauncherImpl,
     * while the primary constructor accepts any launcher.
     */
    constructor(
        activity: ComponentActivity,
        callbacks: FastCheckoutCallbacks,
    ) : this(fastCheckoutLauncher = FastCheckoutLauncherImpl(activity, callbacks))

    constructor(
        fragment: Fragment,
        callbacks: FastCheckoutCallbacks,
    ) : this(fastCheckoutLauncher = FastCheckoutLauncherImpl(fragment, callbacks))

    fun checkoutWithCartId(
        configuration: FastConfiguration<FastCheckoutWithCartIdOptions>,
    ) {
        // A new options object is made on each call, so no settings carry over between launches.
        val options = FastCheckoutWithCartIdOptions().also { configuration.configure(it) }
        // Sanitizing runs first, so validation and the launcher both see normalized values; for
        // example, currency "eur" becomes "EUR".
        options.sanitizeInput()
        options.validate()
        // This when is exhaustive, so a new FastTheme entry will not compile until it is mapped
        // here.
        val themeMode = when (options.theme) {
            FastTheme.LIGHT -> ThemeMode.LIGHT
            FastTheme.DARK -> ThemeMode.DARK
            FastTheme.AUTO -> ThemeMode.AUTO
        }
        DesignSystem.instance.setMode(
            themeMode,
            Fast.instance.application,
        )
        fastCheckoutLauncher.launch(options)
    }

    fun checkoutWithProducts(
        configuration: FastConfiguration<FastCheckoutWithProductsOptions>,
    ) {
        // Follows the same sequence as checkoutWithCartId, using the products options type.
        val options = FastCheckoutWithProductsOptions().also { configuration.configure(it) }
        options.sanitizeInput()
        options.validate()
        val themeMode = when (options.theme) {
            FastTheme.LIGHT -> ThemeMode.LIGHT
            FastTheme.DARK -> ThemeMode.DARK
            FastTheme.AUTO -> ThemeMode.AUTO
        }
        DesignSystem.instance.setMode(
            themeMode,
            Fast.instance.application,
        )
        fastCheckoutLauncher.launch(options)
    }
}
