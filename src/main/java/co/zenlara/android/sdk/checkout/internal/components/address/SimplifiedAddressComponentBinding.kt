/*
 * Builds and owns the five input bindings of a compact address form: a first line that also
 * carries a country selector icon, then second line, city, state and postal code. All five are
 * created in init, which runs after the property initializers, and all share one focus listener.
 * The address property pushes a whole Address into the fields and, when read, rebuilds one from
 * their text. currentAddress does the same but also resolves the country title. Theme, error and
 * dirty state are fanned out to every field, and the extra fields' visibility follows their
 * content or forceVisibility.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable

import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.checkout.internal.input.CountryFastInputComponentBinding
import co.zenlara.android.sdk.checkout.internal.profile.FieldType
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.Extensions.showOrGoneVisibility
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.utils.Dirtyable

internal class SimplifiedAddressComponentBinding(
    private val resources: Resources,
    focusListener: View.OnFocusChangeListener,
    countrySelectorClickListener: View.OnClickListener,
    initialCountry: SupportedCountry,
) : BaseComponentBinding(), Dirtyable {

    /**
     * Null only until init assigns it; the public getters below fall back to a new, unstored
     * binding while it is null.
     */
    private var _addressLine1ComponentBinding: CountryFastInputComponentBinding? = null
    private var _addressLine2ComponentBinding: SimplifiedFastInputComponentBinding? = null
    private var _cityComponentBinding: SimplifiedFastInputComponentBinding? = null
    private var _zipCodeComponentBinding: SimplifiedFastInputComponentBinding? = null
    private var _stateComponentBinding: SimplifiedFastInputComponentBinding? = null

    var address: Address = Address()
        set(value) {
            field = value
            // Reads back through the getter, whose copy leaves countryCode untouched, so this is
            // the code of the address just stored; field must therefore be assigned first.
            _addressLine1ComponentBinding?.updateCountry(SupportedCountry.getByCountryCode(address.countryCode))
            _addressLine1ComponentBinding?.inputText = value.addressLine1.orEmpty()
            _addressLine2ComponentBinding?.inputText = value.addressLine2.orEmpty()
            _cityComponentBinding?.inputText = value.locality.orEmpty()
            _stateComponentBinding?.inputText = value.region.orEmpty()
            _zipCodeComponentBinding?.inputText = value.postalCode.orEmpty()
            // Raised once, after all five fields are filled, so observers see the whole new
            // address.
            notifyChange()
        }
        get() {
            // Refreshes the stored address with what the input fields currently hold
            field = field.copy(
                addressLine1 = _addressLine1ComponentBinding?.textContent.orEmpty(),
                addressLine2 = _addressLine2ComponentBinding?.textContent.orEmpty(),
                locality = _cityComponentBinding?.textContent.orEmpty(),
                region = _stateComponentBinding?.textContent.orEmpty(),
                postalCode = _zipCodeComponentBinding?.textContent.orEmpty(),
                country = addressLine1ComponentBinding.countryDrawableProvider?.country?.countryCode().orEmpty().uppercase()
            )
            // The country slot gets the uppercased code, not a title: if countryCode() gives "us",
            // country becomes "US", while countryCode keeps what the last assigned Address held.
            return field
        }

    /**
     * Reads as an empty string and ignores writes when the first-line binding is absent.
     */
    var prefixText: String
        get() = _addressLine1ComponentBinding?.prefixText ?: ""
        set(value) {
            _addressLine1ComponentBinding?.prefixText = value
        }

    /**
     * Changes only the first-line binding; the stored address field is not touched here.
     */
    fun updateCountry(country: SupportedCountry) {
        _addressLine1ComponentBinding?.updateCountry(country)
    }

    /**
     * Each public binding getter returns the stored instance or, while it is still null, a fresh
     * one that is not kept, so such calls never share an instance.
     */
    @get:Bindable("theme")
    val addressLine1ComponentBinding: CountryFastInputComponentBinding
        get() = _addressLine1ComponentBinding ?: CountryFastInputComponentBinding(resources)

    @get:Bindable("theme")
    val addressLine2ComponentBinding: SimplifiedFastInputComponentBinding
        get() = _addressLine2ComponentBinding ?: SimplifiedFastInputComponentBinding(resources)


    /**
     * The setter re-notifies additionalFieldsVisibility so bound views recompute it; typing in the
     * fields raises no such notification from this class.
     */
    var forceVisibility: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.additionalFieldsVisibility)
        }
    /**
     * True when forced or when any of the four secondary fields holds text; the first line is not
     * checked. For example, only city "Lyon" filled gives shown, and all four empty with
     * forceVisibility false gives hidden.
     */
    @get:Bindable("theme")
    val additionalFieldsVisibility: Int
        get() = (forceVisibility || listOf(
            _addressLine2ComponentBinding,
            _zipCodeComponentBinding,
            _stateComponentBinding,
            _cityComponentBinding
        ).any { !it?.textContent.isNullOrEmpty() }).showOrGoneVisibility()

    @get:Bindable("theme")
    val cityComponentBinding: SimplifiedFastInputComponentBinding
        get() = _cityComponentBinding ?: SimplifiedFastInputComponentBinding(resources)

    @get:Bindable("theme")
    val stateComponentBinding: SimplifiedFastInputComponentBinding
        get() = _stateComponentBinding ?: SimplifiedFastInputComponentBinding(resources)

    @get:Bindable("theme")
    val zipCodeComponentBinding: SimplifiedFastInputComponentBinding
        get() = _zipCodeComponentBinding ?: SimplifiedFastInputComponentBinding(resources)

    /**
     * Skips any field still null, unlike processErrors, which goes through the public getters.
     */
    fun updateTheme(theme: ThemeStyle) {
        _addressLine1ComponentBinding?.theme = theme
        _addressLine2ComponentBinding?.theme = theme
        _cityComponentBinding?.theme = theme
        _zipCodeComponentBinding?.theme = theme
        _stateComponentBinding?.theme = theme
    }

    /**
     * Clears all five errors first so a field absent from the map loses its old message; an empty
     * map just clears everything. ADDRESS_GLOBAL and ADDRESS_LINE_1 both land on the first line,
     * so if both are present the one iterated last wins; other field types are ignored.
     */
    fun processErrors(errors: Map<FieldType, ErrorMessage>) {
        addressLine1ComponentBinding.setError("")
        addressLine2ComponentBinding.setError("")
        zipCodeComponentBinding.setError("")
        cityComponentBinding.setError("")
        stateComponentBinding.setError("")
        errors.forEach { (field, error) ->
            when (field) {
                FieldType.ADDRESS_GLOBAL,
                FieldType.ADDRESS_LINE_1 -> addressLine1ComponentBinding.setError(error.getErrorText(resources))
                FieldType.ADDRESS_LINE_2 -> addressLine2ComponentBinding.setError(error.getErrorText(resources))
                FieldType.ADDRESS_ZIPCODE -> zipCodeComponentBinding.setError(error.getErrorText(resources))
                FieldType.ADDRESS_LOCALITY -> cityComponentBinding.setError(error.getErrorText(resources))
                FieldType.ADDRESS_REGION -> stateComponentBinding.setError(error.getErrorText(resources))
                else -> Unit
            }
        }
    }

    /**
     * Unlike the address getter, fills country with the localized title from countryTitleId and
     * countryCode with the uppercased code, leaving both empty when no country is selected;
     * reading address here also refreshes the stored field.
     */
    fun currentAddress(): Address {

        val countryDrawableProvider = addressLine1ComponentBinding.countryDrawableProvider
        val country = countryDrawableProvider?.country
        return address.copy(
            addressLine1 = addressLine1ComponentBinding.textContent,
            addressLine2 = addressLine2ComponentBinding.textContent,
            locality = cityComponentBinding.textContent,
            region = stateComponentBinding.textContent,
            postalCode = zipCodeComponentBinding.textContent,
            country = country?.let { resources.getString(it.countryTitleId) }.orEmpty(),
            countryCode = (country?.countryCode().orEmpty()).uppercase()
        )
    }

    /**
     * Dirty if any field is; evaluation stops at the first dirty one.
     */
    override fun isDirty(): Boolean {
        return addressLine1ComponentBinding.isDirty()
                || addressLine2ComponentBinding.isDirty()
                || cityComponentBinding.isDirty()
                || stateComponentBinding.isDirty()
                || zipCodeComponentBinding.isDirty()
    }

    /**
     * Sets the same flag on all five fields.
     */
    override fun markDirty(isDirty: Boolean) {
        addressLine1ComponentBinding.markDirty(isDirty)
        addressLine2ComponentBinding.markDirty(isDirty)
        cityComponentBinding.markDirty(isDirty)
        stateComponentBinding.markDirty(isDirty)
        zipCodeComponentBinding.markDirty(isDirty)
    }

    init {
        // Only the first line gets the country drawable, seeded from initialCountry, and the
        // selector click listener on its start icon.
        _addressLine1ComponentBinding = CountryFastInputComponentBinding(resources).apply {
            title = resources.getString(R.string.inputTextshippingAddresstitle)

            if (address.addressLine1.orEmpty().isNotEmpty()) {
                inputText = address.addressLine1.orEmpty()
            }

            countryDrawableProvider = CountryDrawableProvider(initialCountry)
            imeOptions = EditorInfo.IME_ACTION_DONE
            startIconDrawableClickListener = countrySelectorClickListener
            onFocusChangeListener = focusListener
        }

        _addressLine2ComponentBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = resources.getString(R.string.inputTextshippingAddressUnittitle)

            if (address.addressLine2.orEmpty().isNotEmpty()) {
                inputText = address.addressLine2.orEmpty()
            }

            imeOptions = EditorInfo.IME_ACTION_NEXT
            onFocusChangeListener = focusListener
            // Padding is zeroed on both sides here, while city and state zero only the bottom.
            paddingTop = 0
            paddingBottom = 0
        }

        _cityComponentBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = resources.getString(R.string.inputTextshippingAddressCitytitle)

            if (address.locality.orEmpty().isNotEmpty()) {
                inputText = address.locality.orEmpty()
            }

            imeOptions = EditorInfo.IME_ACTION_NEXT
            onFocusChangeListener = focusListener
            paddingBottom = 0
        }

        _stateComponentBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = resources.getString(R.string.inputTextshippingAddressStatetitle)

            if (address.region.orEmpty().isNotEmpty()) {
                inputText = address.region.orEmpty()
            }

            imeOptions = EditorInfo.IME_ACTION_NEXT
            onFocusChangeListener = focusListener
            paddingBottom = 0
        }

        _zipCodeComponentBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = resources.getString(R.string.inputTextshippingAddressZiptitle)

            if (address.postalCode.orEmpty().isNotEmpty()) {
                inputText = address.postalCode.orEmpty()
            }

            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            onFocusChangeListener = focusListener
        }
    }
}
