/*
 * Turns the challenge view model's status stream into transaction results. Each distinct non-null
 * status of SUCCESSFUL, FAILED or TIMEOUT is passed to observeOnTransactionResult as the matching
 * TransactionResult, and every other status is ignored.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal suspend fun ChallengeFragment.observeChallengeStatus() {
    // Because of distinctUntilChanged, a status repeated across state updates, such as FAILED
    // emitted twice in a row, is handled only once.
    viewModel.stateFlow
        .map { it.status }
        .filterNotNull()
        .distinctUntilChanged()
        .collect { status ->
            when (status) {
                ChallengeStatus.SUCCESSFUL -> {
                    observeOnTransactionResult(TransactionResult.SUCCESSFUL)
                }
                ChallengeStatus.FAILED -> {
                    observeOnTransactionResult(TransactionResult.FAILED)
                }
                ChallengeStatus.TIMEOUT -> {
                    observeOnTransactionResult(TransactionResult.TIMEOUT)
                }
                else -> {
                    // do nothing
                }
            }
        }
}
