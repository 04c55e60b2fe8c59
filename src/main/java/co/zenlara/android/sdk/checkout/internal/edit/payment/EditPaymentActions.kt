/*
 * Sealed set of view actions for editing a payment; since it is sealed, a when over it can cover
 * every case without an else branch.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import co.zenlara.android.sdk.internal.common.mvi.ViewAction
import co.zenlara.android.sdk.internal.design.data.SupportedCountry

internal sealed class EditPaymentActions : ViewAction {
    /**
     * The only action that carries data, the chosen supported country.
     */
    data class UpdateCountryAction(val supportedCountry: SupportedCountry) : EditPaymentActions()

    object Save : EditPaymentActions()

    object Delete : EditPaymentActions()

    object PaymentScreenViewedEvent : EditPaymentActions()

    object PaymentScreenClosedEvent : EditPaymentActions()
}
