/*
 * Phone-number input binding that reformats the text as the user types and exposes the entered
 * number together with the selected country's code. onTextChanged uses inputFormatter to compare
 * the digits before and after each edit. updateCountry passes the country on to the formatter and
 * refreshes the icon and prefix bindings.
 */
package co.zenlara.android.sdk.checkout.internal.input

import android.content.res.Resources
import android.widget.EditText

import co.zenlara.android.sdk.checkout.internal.components.input.validator.PhoneNumberProcessor
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.data.SupportedCountry

internal class PhoneFastInputComponentBinding @JvmOverloads constructor(
    resources: Resources,
) : CountryFastInputComponentBinding(resources) {

    // Built from the current text and the selected country; the stored value is never read.
    var phoneNumber: PhoneDetails? = null
        get() = countryDrawableProvider?.let {
            PhoneDetails(
                countryCode = it.country.countryCode().uppercase(),
                nationalNumber = textContent
            )
        }

    override fun onTextChanged(
        editText: EditText,
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        if (text == null) return
        val nextValue = text.toString()
        val inputProcessor = inputFormatter
        if (inputProcessor != null) {
            // The extracted numbers are compared, not the raw text. An edit that only touches
            // formatting characters therefore leaves the text exactly as typed.
            val currentNumber = inputProcessor.extractNumber(inputText.toString())
            val nextNumber = inputProcessor.extractNumber(nextValue)

            if (currentNumber != nextNumber) {
                val formatted = inputProcessor.format(nextValue)
                if (nextValue != formatted) {
                    // The cursor shifts by the change in length. Example: one digit typed at start
                    // 3 (count 1) makes the formatter insert a space, so change is 1 and the
                    // cursor lands at 5.
                    val change = formatted.length - nextValue.length
                    editText.setText(formatted)
                    editText.setSelection(start + count + change)
                }
            }
        }
    }

    override fun updateCountry(supportedCountry: SupportedCountry) {
        super.updateCountry(supportedCountry)
        (inputFormatter as PhoneNumberProcessor).updateFormatterCountry(supportedCountry)
        notifyPropertyChanged(BR.startIconDrawable)
        notifyPropertyChanged(BR.prefixText)
    }
}
