/*
 * Input binding whose start icon comes from a country drawable provider. updateCountry changes
 * that provider's country and then signals the startIconDrawable property, so that bound views
 * reload the icon for the new country.
 */
package co.zenlara.android.sdk.checkout.internal.input

import android.content.res.Resources

import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.design.component.input.DrawableProvider
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding
import co.zenlara.android.sdk.internal.design.data.SupportedCountry

open class CountryFastInputComponentBinding @JvmOverloads constructor(
    resources: Resources,
) : SimplifiedFastInputComponentBinding(resources) {

    var countryDrawableProvider: CountryDrawableProvider? = null

    // Reads always come from the country provider; writes are only stored.
    override var drawableProvider: DrawableProvider? = null
        get() = countryDrawableProvider

    /**
     * If no provider is set, the country is dropped. The icon change is still signalled.
     */
    open fun updateCountry(supportedCountry: SupportedCountry) {
        countryDrawableProvider?.country = supportedCountry
        notifyPropertyChanged(BR.startIconDrawable)
    }
}
