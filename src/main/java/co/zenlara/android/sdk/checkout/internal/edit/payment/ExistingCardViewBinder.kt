/*
 * Sets up a text component binding as the payment card label, with that string resource and LABEL2
 * typography. It can be passed anywhere a (FastTextComponentBinding) -> Unit is expected.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.design.component.text.FastTextComponentBinding
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle

private object ExistingCardViewBinder : ((FastTextComponentBinding) -> Unit) {
    override fun invoke(binding: FastTextComponentBinding) {
        binding.textRes = R.string.payment_card_label
        binding.variant = TypographyStyle.LABEL2
    }
}
