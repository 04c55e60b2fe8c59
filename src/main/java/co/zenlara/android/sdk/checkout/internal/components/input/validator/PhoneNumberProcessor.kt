/*
 * Validates and formats phone numbers with libphonenumber for one region at a time. The current
 * SupportedCountry and an as-you-type formatter built from its name are kept together, and
 * updateFormatterCountry replaces both so that parsing and formatting follow the new region.
 * extractError and validateFocusedInput share one validity test on the extractNumber result and
 * differ only in what they report.
 */
package co.zenlara.android.sdk.checkout.internal.components.input.validator

import android.text.TextUtils
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.design.component.input.InputFormatter
import co.zenlara.android.sdk.internal.design.component.input.InputProcessor
import co.zenlara.android.sdk.internal.design.component.input.InputValidator
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

internal class PhoneNumberProcessor : InputFormatter, InputValidator, InputProcessor {

    private var country: SupportedCountry = SupportedCountry.DEFAULT
    /**
     * Built for the default country; it formats for another region only after
     * updateFormatterCountry.
     */
    private var formatter = phoneNumberUtil.getAsYouTypeFormatter(country.name)

    private fun setCountry(value: SupportedCountry) {
        country = value
        formatter = phoneNumberUtil.getAsYouTypeFormatter(country.name)
    }

    override fun extractError(text: String): ErrorMessage {
        return when {
            // Empty text yields a single-space string rather than the required-field resource that
            // validateFocusedInput returns.
            text.isEmpty() -> ErrorMessage.String(" ")
            else -> {
                val phone = extractNumber(text)
                when (isInputValid(phone)) {
                    true -> ErrorMessage.Int(0)
                    false -> ErrorMessage.Int(R.string.alertphoneNumberIsInvalid)
                }
            }
        }
    }

    override fun validateFocusedInput(text: String): Int {
        return when {
            text.isEmpty() -> R.string.alertphoneNumberIsRequired
            else -> {
                val phone = extractNumber(text)
                when (isInputValid(phone)) {
                    true -> 0
                    false -> R.string.alertphoneNumberIsInvalid
                }
            }
        }
    }

    override fun isInputValid(text: String): Boolean {
        return try {
            // Parsing uses the current country's name as the default region, so a number without a
            // leading + is read for that region. Parse failures are logged and count as invalid.
            val phoneNumber = phoneNumberUtil.parse(text, country.name)
            phoneNumberUtil.isValidNumber(phoneNumber)
        } catch (ex: NumberParseException) {
            FastLogger.d("parsing failed ${ex.localizedMessage}")
            false
        }
    }

    override fun format(inputText: String): String {
        val number = extractNumber(inputText)
        if (!TextUtils.isDigitsOnly(number)) {
            return number
        }

        // Feed every digit to the as-you-type formatter and keep its last output
        var num = ""
        number.forEach {
            num = formatter.inputDigit(it)
        }
        // Clearing resets the shared formatter, so the next call starts from an empty number
        // instead of appending to the last one.
        formatter.clear()
        return num
    }

    fun updateFormatterCountry(country: SupportedCountry) {
        setCountry(country)
    }

    companion object {
        private val phoneNumberUtil = PhoneNumberUtil.getInstance()
        fun isValidPhoneNumber(
            phone: String,
            region: String
        ): Boolean {
            return try {
                // The uppercased region's calling code is prefixed as "+code", so parsing with no
                // default region relies on that prefix. Any exception yields false.
                val countryCode = phoneNumberUtil.getCountryCodeForRegion(region.uppercase())
                val parsedNum = phoneNumberUtil.parse("+$countryCode$phone", null)
                phoneNumberUtil.isValidNumber(parsedNum)
            } catch (e: Throwable) {
                false
            }
        }
    }
}
