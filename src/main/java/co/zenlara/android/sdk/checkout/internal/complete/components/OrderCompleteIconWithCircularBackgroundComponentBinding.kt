/*
 * Builds the drawables and the icon tint for the icon-on-circle component from a drawable resource
 * and two functions that map a theme to a color. The circle and the icon tint are computed again
 * from designSystem.currentTheme on every read. The icon drawable is loaded only once, at
 * construction.
 */
package co.zenlara.android.sdk.checkout.internal.complete.components

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.model.ThemeStyle

internal class OrderCompleteIconWithCircularBackgroundComponentBinding(
    private val resources: Resources,
    @DrawableRes private val iconRes: Int,
    private val backgroundTintProvider: (ThemeStyle) -> Int,
    private val iconTintProvider: (ThemeStyle) -> Int
) : BaseComponentBinding() {

    @get:Bindable
    val backgroundDrawable: Drawable
        get() = ShapeDrawable(OvalShape()).apply {
            intrinsicWidth = resources.getDimensionPixelSize(R.dimen.spacing_xs)
            intrinsicHeight = resources.getDimensionPixelSize(R.dimen.spacing_xs)
            setTint(backgroundTintProvider(designSystem.currentTheme))
            // SRC_ATOP keeps the oval's shape and replaces its color with the tint.
            setTintMode(PorterDuff.Mode.SRC_ATOP)
        }

    @get:Bindable
    val iconDrawable: Drawable? = ResourcesCompat.getDrawable(resources, iconRes, null)

    @get:Bindable
    @get:ColorInt
    val iconTint: Int
        get() = iconTintProvider(designSystem.currentTheme)
}
