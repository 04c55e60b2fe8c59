/*
 * Binds a credit card entry form made of four input sub-bindings (number, expiry, CVC, zip with
 * country) and two read-only text bindings that show a saved card's masked number and CVC. All six
 * sub-bindings are built once in init, and the layout reads them through the @Bindable getters.
 * Card data comes in through the creditCardInfo setter, which writes values into the inputs and
 * may switch on placeholder mode. Data goes out through the creditCardInfo getter or currentCard,
 * which rebuild the model from the text the inputs currently hold. Errors and dirty state are
 * passed down to the four inputs.
 */
package co.zenlara.android.sdk.checkout.internal.components.databinding

import android.content.res.Resources
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CreditCardDrawableProvider
import co.zenlara.android.sdk.checkout.internal.components.input.validator.CreditCardExpirationFormatter
import co.zenlara.android.sdk.checkout.internal.components.input.validator.CreditCardInputFormatter
import co.zenlara.android.sdk.checkout.internal.input.CountryFastInputComponentBinding
import co.zenlara.android.sdk.checkout.internal.profile.FieldType
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.design.component.BaseComponentBinding
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.design.model.styles.ColorCategory
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle
import co.zenlara.android.sdk.internal.utils.Dirtyable

internal class SimplifiedCreditCardComponentBinding(
    private val resources: Resources,
    private val zipCodeDrawableListener: View.OnClickListener,
    private val onFocusChangedListener: View.OnFocusChangeListener? = null,
    private val initialCountry: SupportedCountry
): BaseComponentBinding(), Dirtyable {

    var dirty: Boolean = false

    /**
     * The backing field keeps the last assigned card, but each read overwrites it with the current
     * input text, so reading has a side effect. paymentInfoId survives only while
     * placeholdersVisible is true; once hidePlaceholders runs, every read clears it to "".
     */
    var creditCardInfo: CreditCardInfo = CreditCardInfo()
        get() {
            val expiryPlainText = _creditCardExpiryBinding?.textContent.orEmpty()
            val (expMonth, expYear) = with(Extensions) { expiryPlainText.getExpirationMonthAndYear() }
            field = field.copy(
                paymentInfoId = if (placeholdersVisible) field.paymentInfoId else "",
                cardNumber = _creditCardNumberBinding?.textContent.orEmpty(),
                cvcValue = _creditCardCvvBinding?.textContent.orEmpty(),
                zipCode = _creditCardZipBinding?.textContent.orEmpty(),
                expMonth = expMonth,
                expYear = expYear,
                country = _creditCardZipBinding?.countryDrawableProvider?.country?.countryCode().orEmpty().uppercase()
            )
            return field
        }
        set(value) {
            field = value
            // Placeholder mode applies only to a card with no number, no CVC and some last4Digits.
            // For example, cardNumber "" and cvcValue "" with last4Digits "4242" format "4242"
            // into the last-4 string resource and show three_bullets for CVC. A card that fails
            // this test does not reset placeholdersVisible.
            if (value.cardNumber.isBlank() && value.cvcValue.isBlank() && !value.last4Digits.isBlank()) {
                _tokenizedCardNumberBinding?.text = (
                    String.format(resources.getText(R.string.credit_card_last_4_digits).toString(), value.last4Digits)
                )
                _tokenizedCardCvcBinding?.textRes = R.string.three_bullets
                placeholdersVisible = true
                notifyPropertyChanged(BR.placeholderVisibility)
            }
            _creditCardNumberBinding?.inputText = value.cardNumber
            _creditCardCvvBinding?.inputText = value.cvcValue
            // Both parts are required: expMonth "07" with expYear "27" gives "07/27", but "07"
            // with "" gives "".
            val expirationDate = if (value.expMonth.isNotEmpty() && value.expYear.isNotEmpty())
                "${value.expMonth}/${value.expYear}"
            else
                ""
            _creditCardExpiryBinding?.inputText = expirationDate
            _creditCardZipBinding?.inputText = value.zipCode
            _creditCardZipBinding?.updateCountry(SupportedCountry.getByCountryCode(value.country))
            // Refreshes every bindable property, so additionalFieldsVisibility is re-evaluated
            // against the newly written inputs.
            notifyChange()
        }

    /**
     * When true, the expiry/CVC/zip group is reported visible even if all three inputs are empty.
     */
    var forceVisibility = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.additionalFieldsVisibility)
        }

    private var _creditCardNumberBinding: SimplifiedFastInputComponentBinding? = null
    private var _creditCardExpiryBinding: SimplifiedFastInputComponentBinding? = null
    private var _creditCardZipBinding: CountryFastInputComponentBinding? = null
    private var _creditCardCvvBinding: SimplifiedFastInputComponentBinding? = null

    private var _tokenizedCardNumberBinding: FastTextComponentBinding? = null
    private var _tokenizedCardCvcBinding: FastTextComponentBinding? = null

    /**
     * Starts true, so a fresh binding keeps paymentInfoId in the getter until hidePlaceholders is
     * called.
     */
    private var placeholdersVisible = true

    init {
        // Property initialisers run before init, so the creditCardInfo read below happens while
        // every input binding is still null. The getter therefore returns an empty zipCode, and
        // inputText is left unset.
        _creditCardZipBinding = CountryFastInputComponentBinding(resources).apply {
            title = resources.getString(R.string.inputTextcreditCardZiptitle)
            maxLength = Constants.MAX_CARD_ZIP_LEN
            if (creditCardInfo.zipCode.isNotEmpty()) {
                inputText = creditCardInfo.zipCode
            }
            countryDrawableProvider = CountryDrawableProvider(initialCountry)
            // The zip input is the only one with IME_ACTION_DONE; the other three use
            // IME_ACTION_NEXT.
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
            startIconDrawableClickListener = zipCodeDrawableListener
            onFocusChangeListener = onFocusChangedListener
            paddingTop = 0
        }
        // The CVC input is the only one that also zeroes paddingStart.
        _creditCardCvvBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = resources.getString(R.string.inputTextcreditCardCVCtitle)
            paddingTop = 0
            paddingStart = 0
            maxLength = Constants.MAX_CARD_CVV_LEN
            inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_NUMBER
            imeOptions = EditorInfo.IME_ACTION_NEXT
            onFocusChangeListener = onFocusChangedListener
        }
        // The number input uses TYPE_CLASS_PHONE and gets both a formatter and a drawable
        // provider, unlike CVC and expiry.
        _creditCardNumberBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = resources.getString(R.string.inputTextcreditCardNumbertitle)
            inputFormatter = CreditCardInputFormatter()
            drawableProvider = CreditCardDrawableProvider()
            inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_PHONE
            maxLength = Constants.MAX_CARD_NUMBER_LEN
            imeOptions = EditorInfo.IME_ACTION_NEXT
            paddingTop = 0
            onFocusChangeListener = onFocusChangedListener
        }
        _creditCardExpiryBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = resources.getString(R.string.inputTextcreditCardExpirationtitle)
            inputFormatter = CreditCardExpirationFormatter()
            inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_NUMBER
            maxLength = Constants.MAX_CARD_EXPIRY_LEN
            imeOptions = EditorInfo.IME_ACTION_NEXT
            paddingTop = 0
            onFocusChangeListener = onFocusChangedListener
        }

        _tokenizedCardNumberBinding = ComponentBindingFactory.fastTextComponentBinding {
            text = ""
            variant = TypographyStyle.BODY2
            colorCategory = ColorCategory.ON_SURFACE
        }
        _tokenizedCardCvcBinding = ComponentBindingFactory.fastTextComponentBinding {
            text = ""
            variant = TypographyStyle.BODY2
            colorCategory = ColorCategory.ON_SURFACE
        }
    }

    /**
     * Notifies only on the true-to-false transition, so repeated calls cause no extra rebinds.
     */
    fun hidePlaceholders() {
        if (placeholdersVisible) {
            placeholdersVisible = false
            notifyPropertyChanged(BR.placeholderVisibility)
        }
    }

    /**
     * The chosen country is read back later as the uppercase code in creditCardInfo and
     * currentCard.
     */
    fun updateCountry(country: SupportedCountry) {
        _creditCardZipBinding?.updateCountry(country)
    }

    /**
     * Parses the expiry with extractCardExpiration, unlike the creditCardInfo getter. isDefault is
     * always false here.
     */
    fun currentCard(): CreditCardInfo {
        // Uses the zip getter, which falls back to a new empty binding, so country is "" if the
        // zip binding is null.
        val country = getCreditCardZipBinding().countryDrawableProvider?.country?.countryCode().orEmpty().uppercase()
        // Falls back to a pair of empty strings when the expiry binding is null.
        val (expMonth, expYear) = _creditCardExpiryBinding?.textContent?.let {
            with(Extensions) { it.extractCardExpiration() }
        } ?: Pair("", "")
        // Reading creditCardInfo here also refreshes its backing field before this copy overrides
        // the input-derived values.
        return creditCardInfo.copy(
            zipCode = _creditCardZipBinding?.textContent.orEmpty(),
            cvcValue = _creditCardCvvBinding?.textContent.orEmpty(),
            cardNumber = _creditCardNumberBinding?.textContent.orEmpty(),
            expMonth = expMonth,
            expYear = expYear,
            country = country,
            isDefault = false
        )
    }

    /**
     * All four errors are cleared first, so a field missing from the map loses any stale error. An
     * empty map clears everything.
     */
    fun processErrors(errors: Map<FieldType, ErrorMessage>) {
        // Clean previous errors
        _creditCardNumberBinding?.setError("")
        _creditCardCvvBinding?.setError("")
        _creditCardZipBinding?.setError("")
        _creditCardExpiryBinding?.setError("")
        // Display new ones
        errors.forEach {
            when (it.key) {
                FieldType.CREDIT_CARD_NUMBER -> _creditCardNumberBinding?.setError(it.value.getErrorText(resources))
                FieldType.CREDIT_CARD_CVC -> _creditCardCvvBinding?.setError(it.value.getErrorText(resources))
                FieldType.CREDIT_CARD_ZIPCODE -> _creditCardZipBinding?.setError(it.value.getErrorText(resources))
                FieldType.CREDIT_CARD_EXPIRATION -> _creditCardExpiryBinding?.setError(it.value.getErrorText(resources))
                else -> {}
            }
        }
    }

    /**
     * Passes placeholdersVisible to showOrGoneVisibility; it is re-read only after a
     * BR.placeholderVisibility or full change notification.
     */
    @Bindable
    fun getPlaceholderVisibility() = Extensions.showOrGoneVisibility(placeholdersVisible)

    /**
     * These getters return a new instance on each call when the field is null, and that instance
     * is not stored, so changes made to it are lost.
     */
    @Bindable
    fun getTokenizedCardNumberBinding() = _tokenizedCardNumberBinding ?: FastTextComponentBinding()

    @Bindable
    fun getTokenizedCardCvcBinding() = _tokenizedCardCvcBinding ?: FastTextComponentBinding()

    @Bindable
    fun getCreditCardNumberBinding() = _creditCardNumberBinding ?: SimplifiedFastInputComponentBinding(resources)

    @Bindable
    fun getCreditCardExpiryBinding() = _creditCardExpiryBinding ?: SimplifiedFastInputComponentBinding(resources)

    @Bindable
    fun getCreditCardCvvBinding() = _creditCardCvvBinding ?: SimplifiedFastInputComponentBinding(resources)

    @Bindable
    fun getCreditCardZipBinding() = _creditCardZipBinding ?: CountryFastInputComponentBinding(resources)

    @Bindable
    fun getAdditionalFieldsVisibility(): Int {
        val isVisible = forceVisibility || !_creditCardExpiryBinding?.textContent.isNullOrEmpty() ||
                !_creditCardCvvBinding?.textContent.isNullOrEmpty() ||
                !_creditCardZipBinding?.textContent.isNullOrEmpty()
        return Extensions.showOrGoneVisibility(isVisible)
    }

    /**
     * Computed only from the four inputs; it returns true if any one of them is dirty.
     */
    override fun isDirty(): Boolean {
        return getCreditCardNumberBinding().isDirty() || getCreditCardCvvBinding().isDirty() ||
                getCreditCardZipBinding().isDirty() || getCreditCardExpiryBinding().isDirty()
    }

    /**
     * Sets the same flag on all four inputs, through the same fallback getters as isDirty.
     */
    override fun markDirty(dirtyValue: Boolean) {
        getCreditCardNumberBinding().markDirty(dirtyValue)
        getCreditCardCvvBinding().markDirty(dirtyValue)
        getCreditCardZipBinding().markDirty(dirtyValue)
        getCreditCardExpiryBinding().markDirty(dirtyValue)
    }
}
