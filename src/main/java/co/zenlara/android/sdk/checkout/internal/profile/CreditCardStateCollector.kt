/*
 * Binds the view model's default card and error map to the fragment, skipping pairs that have not
 * changed.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class CreditCardStateCollector(private val fragment: CompleteProfileFragment) {
    suspend fun collectState() {
        // Errors are not filtered here, unlike CreditCardStateMapCollector, so errors for non-card
        // fields also reach the fragment.
        fragment.viewModel.stateFlow
            .map { Pair(it.profileDetails.defaultPayment ?: CreditCardInfo(), it.errors) }
            .filterNotNull()
            .distinctUntilChanged()
            .collect(CreditCardBindingCollector(fragment))
    }
}
