/*
 * Builds the data-binding model for a credit card form, creating one input binding per
 * CreditCardData field through ComponentBindingFactory, each with its own processor, length cap,
 * input type and keyboard action. Every input shares one focus behavior: the first time a field
 * gains focus while expiry is hidden, expiry, CVV and zip are marked visible and the matching
 * bindable visibility properties are notified. Each focus event is then forwarded to the optional
 * listener passed in. Replacing a binding through its setter fires notifyPropertyChanged so the
 * layout rebinds.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable
import co.zenlara.android.sdk.checkout.internal.components.data.CreditCardData
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CreditCardDrawableProvider
import co.zenlara.android.sdk.checkout.internal.components.input.validator.CreditCardExpirationProcessor
import co.zenlara.android.sdk.checkout.internal.components.input.validator.CreditCardProcessor
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.EmptyContentProcessor
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding

/**
 * UI component Databinding for credit card data
 */
internal class CreditCardComponentBinding(
    private val data: CreditCardData,
    private val resources: Resources,
    private val zipCodeDrawableListener: View.OnClickListener,
    private val onFocusChangeListener: View.OnFocusChangeListener? = null,
) : BaseComponentBinding() {

    companion object {
        /**
         * Caps the card number field at 19 characters through maxLength.
         */
        private const val MAX_CARD_NUMBER_LEN = 19
    }

    /**
     * This initializer reads onInputFocusChanged, which is declared further down; that works only
     * because it is a getter with no backing field, so it is computed on access instead of read
     * before it is initialized.
     */
    @Bindable("theme")
    var creditCardNumberBinding = ComponentBindingFactory.fastInputComponentBinding(data.cardNumber, resources) {
        title = resources.getString(R.string.inputTextcreditCardNumbertitle)
        processor = CreditCardProcessor(R.string.credit_card_invalid)
        drawableProvider = CreditCardDrawableProvider()
        // The phone input class gives a digit keypad, and the no-suggestions flag keeps the
        // keyboard from offering completions.
        inputType = InputType.TYPE_CLASS_PHONE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        maxLength = MAX_CARD_NUMBER_LEN
        imeOptions = EditorInfo.IME_ACTION_NEXT
        paddingTop = 0
        // Each access to onInputFocusChanged builds a new listener, so every field holds its own
        // instance over the same data and forwarding target.
        onFocusChangeListener = onInputFocusChanged
    }
        set(value) {
            // Notifying the generated BR id makes views bound to this property pick up the new
            // binding; without it they keep the old one.
            field = value
            notifyPropertyChanged(BR.creditCardNumberBinding)
        }

    @Bindable("theme")
    var creditCardExpiryBinding = ComponentBindingFactory.fastInputComponentBinding(data.cardExpiry, resources) {
        title = resources.getString(R.string.inputTextcreditCardExpirationtitle)
        processor = CreditCardExpirationProcessor()
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        maxLength = Constants.MAX_CARD_EXPIRY_LEN
        imeOptions = EditorInfo.IME_ACTION_NEXT
        paddingTop = 0
        onFocusChangeListener = onInputFocusChanged
    }
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditCardExpiryBinding)
        }

    @Bindable("theme")
    var creditCardCvvBinding = ComponentBindingFactory.fastInputComponentBinding(data.cardCvv, resources) {
        title = resources.getString(R.string.inputTextcreditCardCVCplaceholder)
        processor = EmptyContentProcessor(R.string.field_is_required)
        paddingTop = 0
        paddingStart = 0
        maxLength = Constants.MAX_CARD_CVV_LEN
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        imeOptions = EditorInfo.IME_ACTION_NEXT
        onFocusChangeListener = onInputFocusChanged
    }
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditCardCvvBinding)
        }

    @Bindable("theme")
    var creditCardZipBinding =
        ComponentBindingFactory.fastInputComponentBinding(data.cardZipCode, resources) {
            title = resources.getString(R.string.inputTextcreditCardZiptitle)
            drawableProvider = data.countryDrawable
            // Taps on the zip field's start icon go to the listener supplied by the caller.
            startIconDrawableListener = zipCodeDrawableListener
            processor = EmptyContentProcessor(R.string.field_is_required)
            paddingTop = 0
            maxLength = Constants.MAX_CARD_ZIP_LEN
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Zip is the last field, so it uses the done action while the others use next.
            imeOptions = EditorInfo.IME_ACTION_DONE
            onFocusChangeListener = onInputFocusChanged
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.creditCardZipBinding)
        }

    private val onInputFocusChanged: View.OnFocusChangeListener
        get() = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus && !data.cardExpiry.visible) {
            // Example: the user taps the card number while expiry is hidden, so all three fields
            // become visible and three ids are notified; on a later focus cardExpiry.visible is
            // already true and only forwarding runs.
            data.cardExpiry.visible = true
            data.cardCvv.visible = true
            data.cardZipCode.visible = true
            notifyPropertyChanged(BR.expiryVisibility)
            notifyPropertyChanged(BR.cvvVisibility)
            notifyPropertyChanged(BR.zipCodeVisibility)
        }
        // Runs for both gaining and losing focus, after the reveal step, and does nothing when no
        // listener was given.
        onFocusChangeListener?.onFocusChange(v, hasFocus)
    }

    /**
     * Notified from the focus listener; the getter returns View.VISIBLE in every case.
     */
    @get:Bindable
    val expiryVisibility: Int
        get() = View.VISIBLE

    @get:Bindable
    val cvvVisibility: Int
        get() = View.VISIBLE

    @get:Bindable
    val zipCodeVisibility: Int
        get() = View.VISIBLE
}
