/*
 * Maps each resend status onto whether the fragment hides its resend control.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.FlowCollector

internal class ResendStatusCollector(
    private val fragment: ChallengeFragment
) : FlowCollector<ResendStatus> {

    override suspend fun emit(value: ResendStatus) {
        // SENT calls hideResend(true) and IDLE calls hideResend(false); any other status leaves
        // the fragment unchanged.
        when (value) {
            ResendStatus.SENT -> {
                fragment.hideResend(true)
            }
            ResendStatus.IDLE -> {
                fragment.hideResend(false)
            }
            else -> Unit
        }
    }
}
