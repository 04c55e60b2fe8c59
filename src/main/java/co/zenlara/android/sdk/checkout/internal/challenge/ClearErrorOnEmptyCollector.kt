package co.zenlara.android.sdk.checkout.internal.challenge

import kotlinx.coroutines.flow.FlowCollector

// Collects emitted values to clear errors when PIN is empty
internal class ClearErrorOnEmptyCollector(
    private val fragment: ChallengeFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Non-empty values are ignored; the error is cleared only when the field empties.
        if (value.isEmpty()) {
            fragment.binding.pinChallenge.clearError()
        }
    }
}
