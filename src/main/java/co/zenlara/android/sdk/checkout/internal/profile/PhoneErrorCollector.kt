/*
 * Takes each phone details and phone error pair from the profile state stream and forwards both
 * values to the fragment's phone number binding.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage

import kotlinx.coroutines.flow.FlowCollector

internal class PhoneErrorCollector(
    private val fragment: CompleteProfileFragment
) : FlowCollector<Pair<PhoneDetails?, ErrorMessage?>> {

    override suspend fun emit(value: Pair<PhoneDetails?, ErrorMessage?>) {
        val (phoneDetails, phoneError) = value
        // Either half may be null, and both are passed on unchanged.
        fragment.setPhoneNumberBinding(phoneDetails, phoneError)
    }
}
