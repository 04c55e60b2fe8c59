/*
 * Exposes an address form's street, optional line, city, state and zip inputs as bindable
 * properties for a data-binding layout. Each input binding wraps a field of the shared AddressData
 * and is set up through ComponentBindingFactory with a title, IME action and padding, and every
 * input except the optional line gets a required-field processor. The visibility properties read
 * the fields' visible flags. onAddressLineTwoClick turns those flags on and notifies the layout,
 * so the collapsed form expands in place.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable
import co.zenlara.android.sdk.checkout.internal.components.data.AddressData
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.EmptyContentProcessor
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.Extensions.showOrGoneVisibility

internal class AddressComponentBinding(
    private val data: AddressData,
    private val resources: Resources,
    private val focusListener: View.OnFocusChangeListener,
    private val streetAddressIconListener: View.OnClickListener
) : BaseComponentBinding() {

    /**
     * Built once at construction; the bindable getter returns this same instance, so settings
     * changed on it later persist across reads.
     */
    val cityBinding = ComponentBindingFactory.fastInputComponentBinding(
        data.city,
        resources
    ) {
        title = resources.getString(R.string.inputTextshippingAddressCitytitle)
        processor = EmptyContentProcessor(R.string.field_is_required)
        paddingTop = 0
        paddingBottom = 0
        imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    /**
     * The only input given the country drawable, the start-icon click listener and the focus
     * listener; onAddressLineTwoClick removes the focus listener later.
     */
    val streetAddressBinding = ComponentBindingFactory.fastInputComponentBinding(
        data.streetAddress,
        resources
    ) {
        title = resources.getString(R.string.inputTextshippingAddresstitle)
        drawableProvider = data.countryDrawable
        imeOptions = EditorInfo.IME_ACTION_DONE
        startIconDrawableListener = streetAddressIconListener
        processor = EmptyContentProcessor(R.string.field_is_required)
        onFocusChangeListener = focusListener
        paddingTop = 0
    }

    val stateBinding = ComponentBindingFactory.fastInputComponentBinding(
        data.state,
        resources
    ) {
        title = resources.getString(R.string.inputTextshippingAddressStatetitle)
        processor = EmptyContentProcessor(R.string.field_is_required)
        paddingTop = 0
        paddingStart = 0
        imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    val zipBinding = ComponentBindingFactory.fastInputComponentBinding(
        data.zip,
        resources
    ) {
        title = resources.getString(R.string.inputTextshippingAddressZiptitle)
        processor = EmptyContentProcessor(R.string.field_is_required)
        paddingTop = 0
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    @get:Bindable
    val streetAddressComponentBinding: FastInputComponentBinding
        get() {
            return streetAddressBinding
        }

    @get:Bindable
    val optionalAddressComponentBinding: FastInputComponentBinding
        get() {
            // Calls the factory on every read instead of returning a stored field, and sets no
            // processor, unlike the other inputs.
            return ComponentBindingFactory.fastInputComponentBinding(
                data.optionalAddress,
                resources
            ) {
                title = resources.getString(R.string.inputTextshippingAddressUnittitle)
                paddingTop = 0
                imeOptions = EditorInfo.IME_ACTION_NEXT
            }
        }

    @get:Bindable
    val optionalAddressVisibility: Int
        get() {
            // Turns the field's visible flag into a view visibility Int; the layout reads it again
            // only when BR.optionalAddressVisibility is notified.
            return data.optionalAddress.visible.showOrGoneVisibility()
        }

    @get:Bindable
    val cityComponentBinding: FastInputComponentBinding
        get() {
            return cityBinding
        }

    @get:Bindable
    val cityVisibility: Int
        get() {
            return data.city.visible.showOrGoneVisibility()
        }

    @get:Bindable
    val stateComponentBinding: FastInputComponentBinding
        get() {
            return stateBinding
        }

    @get:Bindable
    val stateVisibility: Int
        get() {
            return data.state.visible.showOrGoneVisibility()
        }

    @get:Bindable
    val zipCodeComponentBinding: FastInputComponentBinding
        get() {
            return zipBinding
        }

    @get:Bindable
    val zipCodeVisibility: Int
        get() {
            return data.zip.visible.showOrGoneVisibility()
        }

    @get:Bindable
    val expandVisibility: Int
        get() {
            return data.expandVisibility.showOrGoneVisibility()
        }

    /**
     * Each flag is written before its notifyPropertyChanged call, so the getter the layout reads
     * again already returns the new value; the expand control is hidden in the same pass.
     */
    fun onAddressLineTwoClick() {
        data.optionalAddress.visible = true
        notifyPropertyChanged(BR.optionalAddressVisibility)

        data.state.visible = true
        notifyPropertyChanged(BR.stateVisibility)

        data.city.visible = true
        notifyPropertyChanged(BR.cityVisibility)

        data.zip.visible = true
        notifyPropertyChanged(BR.zipCodeVisibility)

        data.expandVisibility = false
        notifyPropertyChanged(BR.expandVisibility)

        // The getter returns the stored streetAddressBinding, so clearing the listener here
        // persists and focusListener stops receiving focus changes from that input once the form
        // is expanded.
        streetAddressComponentBinding.onFocusChangeListener = null
    }
}
