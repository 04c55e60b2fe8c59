/*
 * Checks the card entry form in two ways. One test types into a live CreditCardComponent in a
 * themed activity and reads back the CreditCardData fields and the binding's error messages. The
 * other calls the number and expiry processors directly. The binding is built from the data and
 * attached to the component, and the looper is idled after setContentView and again after binding,
 * so the inputs exist before any text is set. Typed digits come back formatted in the data, which
 * shows the text passes through the processors on its way in.
 */
package co.zenlara.android.sdk.checkout.internal.components.ui.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import co.zenlara.android.sdk.checkout.internal.components.data.CreditCardData
import co.zenlara.android.sdk.checkout.internal.components.databinding.CreditCardComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CreditCardType
import co.zenlara.android.sdk.checkout.internal.components.input.validator.CreditCardExpirationProcessor
import co.zenlara.android.sdk.checkout.internal.components.input.validator.CreditCardProcessor
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeMode
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponent
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreditCardComponentTest {

    @Test
    fun theCardFormRejectsABadNumberAndAnExpiredDate() {
        // The theme is set on the activity before setup, so the component inflates with the SDK's
        // styles.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_FastSDK) }.setup().get()
        DesignSystem.instance.load(activity).setMode(ThemeMode.LIGHT, activity)
        val card = CreditCardComponent(activity)
        activity.setContentView(card)
        shadowOf(Looper.getMainLooper()).idle()
        // As the edit-payment screen builds it for a new card.
        val data = CreditCardData(FastInputComponentData(), FastInputComponentData(), FastInputComponentData(),
            FastInputComponentData(), CountryDrawableProvider())
        val form = CreditCardComponentBinding(data, activity.resources, {})
        card.setComponentBinding(form)
        shadowOf(Looper.getMainLooper()).idle()
        fun typeInto(id: Int, text: String) =
            card.findViewById<FastInputComponent>(id).binding.editText.setText(text)

        // This number differs from the valid one typed next only in its last digit, and the form
        // rejects it with the invalid-card message.
        typeInto(R.id.credit_card_number, "4111111111111112")
        // The stored text is the typed digits regrouped in fours.
        assertEquals("4111 1111 1111 1112", data.cardNumber.text)
        assertFalse(data.cardNumber.valid)
        assertEquals(activity.getString(R.string.credit_card_invalid), form.creditCardNumberBinding.errorMessage)
        typeInto(R.id.credit_card_number, "4111111111111111")
        assertTrue(data.cardNumber.valid)
        // A valid number clears the error message to an empty string.
        assertEquals("", form.creditCardNumberBinding.errorMessage)

        // 0120 is formatted as 01/20 and gets the expired message, while 1299, read as 12/99, is
        // accepted.
        typeInto(R.id.expiration, "0120")
        assertEquals("01/20", data.cardExpiry.text)
        assertFalse(data.cardExpiry.valid)
        assertEquals(activity.getString(R.string.cc_expired), form.creditCardExpiryBinding.errorMessage)
        typeInto(R.id.expiration, "1299")
        assertTrue(data.cardExpiry.valid)
    }

    @Test
    fun numberAndExpiryRulesPickTheirMessages() {
        val number = CreditCardProcessor(R.string.credit_card_invalid)
        // Short numbers raise nothing while typing; an unknown brand or a wrong length never passes.
        assertEquals(0, number.validateFocusedInput("4111 1111"))
        // An empty field gives field_is_required, while a partial number gives 0, meaning no
        // message.
        assertEquals(R.string.field_is_required, number.validateFocusedInput(""))
        assertFalse(number.isInputValid("9111 1111 1111 1111"))
        assertFalse(number.isInputValid("4111 1111 1111 111"))
        // The Amex number is 15 digits long and is grouped 4-6-5 rather than in fours.
        assertTrue(number.isInputValid("3782 822463 10005"))
        assertEquals(CreditCardType.AMEX, CreditCardType.getByNumber("378282246310005"))
        assertEquals("3782 822463 10005", number.format("378282246310005"))

        val expiry = CreditCardExpirationProcessor()
        // An incomplete year still counts as missing, months 13 and 00 are out of range, and 12/99
        // passes with 0.
        assertEquals(R.string.field_is_required, expiry.validateFocusedInput("12/3"))
        assertEquals(R.string.expiration_date_invalid, expiry.validateFocusedInput("13/99"))
        assertEquals(R.string.expiration_date_invalid, expiry.validateFocusedInput("00/99"))
        assertEquals(0, expiry.validateFocusedInput("12/99"))
    }
}
