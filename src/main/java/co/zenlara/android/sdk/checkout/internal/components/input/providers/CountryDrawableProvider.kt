/*
 * Builds the start icon for a country input. It shows the flag of the currently set country and,
 * on API 23 and up, layers a themed drop-down arrow beside it. Because country is mutable, setting
 * it changes which flag the next call draws.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.providers

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.input.DrawableProvider
import co.zenlara.android.sdk.internal.design.component.input.InputColorStateList
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.design.model.NamedSpacing

class CountryDrawableProvider(
    var country: SupportedCountry = SupportedCountry.DEFAULT
) : DrawableProvider {

    override fun provideStartDrawable(
        resources: Resources,
        text: String,
        theme: ThemeCurrentMode,
        enabled: Boolean
    ): Drawable? {
        val drawableCountry = ResourcesCompat.getDrawable(resources, country.countryDrawableId, null)
        val drawableArrow: Drawable?

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            drawableArrow = ResourcesCompat.getDrawable(resources, R.drawable.ico_arrowdown_24, null)
            // The arrow takes its colors from the input border state list for the theme's input
            // variant, so it follows the field's state colors, and SRC_IN keeps only the arrow's
            // shape.
            drawableArrow?.setTintList(InputColorStateList.createBasicBorderColorStateList(DesignSystem.instance.currentTheme.inputs.variant))
            drawableArrow?.setTintMode(PorterDuff.Mode.SRC_IN)
        } else {
            return drawableCountry
        }

        // Layer 0 is the flag and layer 1 is the arrow, and the index-based calls below depend on
        // this order.
        val drawables = arrayOf(drawableCountry, drawableArrow)
        val drawableLayer = LayerDrawable(drawables)
        val arrowMarginStart = DesignSystem.instance.currentTheme.spacing.getSpacingAt(NamedSpacing.XXL).value
        val countryFlagMarginStart = DesignSystem.instance.currentTheme.spacing.getSpacingAt(NamedSpacing.XXS).value
        drawableLayer.setLayerGravity(0, Gravity.START)
        drawableLayer.setLayerInsetStart(0, countryFlagMarginStart)
        drawableLayer.setLayerInsetStart(1, arrowMarginStart)

        return drawableLayer
    }

}
