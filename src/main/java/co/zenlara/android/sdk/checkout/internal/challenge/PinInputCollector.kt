/*
 * Hides the soft keyboard, then forwards each received PIN value to the fragment.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import co.zenlara.android.sdk.internal.Extensions.hideSoftKeyboard
import kotlinx.coroutines.flow.FlowCollector

// Collects emitted values to handle PIN input completion
internal class PinInputCollector(private val fragment: ChallengeFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireActivity throws when the fragment is detached, so collection must only run while
        // it is attached.
        fragment.requireActivity().hideSoftKeyboard()
        fragment.onPinInputComplete(value)
    }
}
