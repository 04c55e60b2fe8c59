/*
 * Repaints the root view's background and notifies subclasses whenever the design system's live
 * theme changes. The theme is observed from onStart until onStop. loadedTheme filters out repeat
 * emissions of the same theme, and it is cleared in onDestroyView so that a recreated view gets
 * painted again.
 */
package co.zenlara.android.sdk.checkout.internal.ui.shared

import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.common.mvi.FragmentBase
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle

@Suppress("TooManyFunctions")
internal abstract class FastFragment<VM : ViewModelBase<*, *, *>> : FragmentBase<VM>() {

    private var loadedTheme: ThemeCurrentMode? = null

    override fun onStart() {
        super.onStart()

        DesignSystem.getInstance()
            .liveTheme
            .observe(this) {
                // LiveData hands its latest value to each newly registered observer, so this check
                // skips repainting when that value matches the theme already applied.
                if (it != loadedTheme) {
                    loadedTheme = it

                    loadedTheme?.let { theme ->
                        val themeStyle = DesignSystem.getInstance().currentTheme
                        setBackground(themeStyle.colors.backgroundPrimary.value)
                        onThemeChanged(theme, themeStyle)
                    }
                }
            }
    }

    @VisibleForTesting
    internal fun setBackground(@ColorInt color: Int) {
        view?.setBackgroundColor(color)
    }

    open fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {}

    override fun onDestroyView() {
        loadedTheme = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Each onStart registers a new observer, so without this removal the observers would pile
        // up across start and stop cycles.
        DesignSystem.getInstance().liveTheme.removeObservers(this)
        super.onStop()
    }
}
