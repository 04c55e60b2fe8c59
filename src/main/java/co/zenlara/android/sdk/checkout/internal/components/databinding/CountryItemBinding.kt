/*
 * Exposes one supported country to a data-bound list row: a ripple background chosen by theme
 * mode, the country's drawable id, a text binding for its name, and a click handler. The handler
 * sends the country back through the callback given to the constructor. Each getter builds its
 * value again on every read, so nothing here is cached.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Bindable

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.design.data.SupportedCountryResource
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

internal class CountryItemBinding(
    private val resources: Resources,
    private val country: SupportedCountryResource,
    private val onCountrySelected: (supportedCountry: SupportedCountry) -> Unit
) : BaseComponentBinding() {

    val rippleBackground: Drawable
        /**
         * Only LIGHT picks the light ripple; every other mode gets the dark one. If the lookup
         * returns null, a transparent ColorDrawable is used, so the getter never yields null.
         */
        @Bindable get() = (when (designSystem.themeCurrentMode) {
            ThemeCurrentMode.LIGHT -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_ripple_light,
                null
            )
            else -> ResourcesCompat.getDrawable(resources, R.drawable.background_ripple_dark, null)
        } ?: ColorDrawable(Color.TRANSPARENT))

    val countryImageRes
        @Bindable get() = country.supportedCountry.countryDrawableId

    val countryTitleBinding: FastTextComponentBinding
        /**
         * A new text binding is built on each read, so the name, BODY3 style and ON_BACKGROUND
         * color are fixed here rather than stored.
         */
        @Bindable get() = ComponentBindingFactory.fastTextComponentBinding {
            text = country.countryName
            variant = TypographyStyle.BODY3
            colorCategory = ColorCategory.ON_BACKGROUND
        }

    /**
     * Forwards the SupportedCountry inside the resource wrapper, not the wrapper itself.
     */
    fun onCountrySelected() {
        onCountrySelected.invoke(country.supportedCountry)
    }
}
