/*
 * Drives the challenge screen from each ChallengeStatus it receives: an error clears the PIN
 * fields and shows the processed message, incomplete clears any error, pending shows progress, and
 * complete hands off to the fragment.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.FlowCollector

// Collects challenge status updates and handles UI state accordingly
internal class ChallengeStatusCollector(
    private val fragment: ChallengeFragment
) : FlowCollector<ChallengeStatus> {
    override suspend fun emit(value: ChallengeStatus) {
        when (value) {
            is ERROR -> {
                fragment.binding.pinChallenge.apply {
                    clearFields()
                    setError(fragment.processError(value.errorType))
                }
                // Progress is turned off for ERROR and INCOMPLETE alike, while COMPLETE leaves
                // progress untouched.
                fragment.showProgress(false)
            }

            INCOMPLETE -> {
                fragment.binding.pinChallenge.clearError()
                fragment.showProgress(false)
            }

            PENDING -> fragment.showProgress(true)
            COMPLETE -> fragment.handleChallengeValidated()
        }
    }
}
