/*
 * Feeds each pair of email details and optional email error into the fragment's email binding,
 * making one call per emitted pair.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.FlowCollector

internal class EmailDetailsBindingCollector(private val fragment: CompleteProfileFragment) :
    FlowCollector<Pair<List<EmailDetails>, ErrorMessage?>> {
    override suspend fun emit(value: Pair<List<EmailDetails>, ErrorMessage?>) {
        val (emailDetails, error) = value
        // A null error is passed through unchanged.
        fragment.setEmailDetailsBinding(emailDetails, error)
    }
}
