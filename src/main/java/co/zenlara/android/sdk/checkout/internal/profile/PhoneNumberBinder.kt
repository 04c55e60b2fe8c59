package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * Phone number binder for state updates.
 *
 * Handles phone number state updates and delegates to fragment for binding.
 */
internal class PhoneNumberBinder(
    private val fragment: CompleteProfileFragment
) : FlowCollector<Pair<PhoneDetails?, ErrorMessage?>> {
    override suspend fun emit(value: Pair<PhoneDetails?, ErrorMessage?>) {
        // Either part may be null and both are forwarded as is, so a cleared error reaches the
        // fragment as null.
        val (phoneDetails, phoneError) = value
        fragment.setPhoneNumberBinding(phoneDetails, phoneError)
    }
}
