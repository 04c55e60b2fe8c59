/*
 * Exposes profile states as pairs of the email list and the email field error, with
 * EmailDetailsMapCollector doing the per-state mapping.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmailDetailsFlow(
    private val upstream: Flow<CompleteProfileState?>
) : Flow<Pair<List<EmailDetails>, ErrorMessage?>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<EmailDetails>, ErrorMessage?>>) {
        // Each collect call collects the upstream anew.
        upstream.collect(EmailDetailsMapCollector(collector))
    }
}
