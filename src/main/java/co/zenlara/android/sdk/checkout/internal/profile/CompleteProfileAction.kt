/*
 * Defines the closed set of actions a profile-completion view can emit through the shared
 * ViewAction type. Each subtype is either an immutable data class carrying input values or a
 * payload-free singleton object marking an event or click. Because the class is sealed, a `when`
 * over it can cover every case without an else branch.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.mvi.ViewAction
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.ShippingOption

internal sealed class CompleteProfileAction : ViewAction {
    data class SaveUserDetails(val firstName: String, val lastName: String) : CompleteProfileAction()
    data class SavePhoneNumber(val phoneDetails: PhoneDetails) : CompleteProfileAction()
    data class SaveShippingOption(val option: ShippingOption) : CompleteProfileAction()
    data class SaveAddress(val address: Address) : CompleteProfileAction()
    data class SaveEmail(val email: String) : CompleteProfileAction()
    /**
     * triggerValidation defaults to false, so ClearErrorField(fieldType) only clears the error
     * unless the caller passes true.
     */
    data class ClearErrorField(val fieldType: FieldType, val triggerValidation: Boolean = false) : CompleteProfileAction()
    /**
     * Objects are singletons with no payload, so every dispatch of the same event is equal to the
     * last.
     */
    object CompleteProfileViewedEvent : CompleteProfileAction()
    object PinChallengeViewedEvent : CompleteProfileAction()
    /**
     * Carries the full form snapshot at once; dirtyFields is a Set, so a field marked twice
     * appears once.
     */
    data class CompletePurchaseAction(
        val creditCard: CreditCardInfo,
        val firstName: String,
        val lastName: String,
        val phoneDetails: PhoneDetails,
        val email: String,
        val address: Address,
        val dirtyFields: Set<FieldType>
    ) : CompleteProfileAction()

    data class SaveCreditCard(val creditCard: CreditCardInfo): CompleteProfileAction()

    object TriggerBootstrapAction: CompleteProfileAction()
    object ResetSessionAction: CompleteProfileAction()
    object CompleteOrCancelClicked: CompleteProfileAction()
    object ViewOrderClicked: CompleteProfileAction()

    data class AddCouponClicked(val couponCode: String) : CompleteProfileAction()
    data class RemoveCouponClicked(val couponCode: String) : CompleteProfileAction()
}
