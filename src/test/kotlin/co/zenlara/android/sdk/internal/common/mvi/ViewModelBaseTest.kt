/*
 * Defines a small counting view model on ViewModelBase and checks that its state, its effects and
 * its global effects reach collectors in the order they were produced.
 */
package co.zenlara.android.sdk.internal.common.mvi

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewModelBaseTest {

    private data class CountState(val count: Int = 0) : ViewModelState
    private data class Counted(val count: Int) : ViewModelEffect
    private object Increment : ViewAction
    private object Done : GlobalViewModelEffect

    /**
     * Each action increments the count, emits an effect with the new count, and on the second
     * action also emits the global Done.
     */
    private class CountViewModel : ViewModelBase<CountState, Increment, Counted>(CountState()) {
        override fun onAction(action: Increment) {
            setState { copy(count = count + 1) }
            emitEffect(Counted(stateFlow.value.count))
            if (stateFlow.value.count == 2) emitGlobalEffect(Done)
        }
    }

    @Test
    fun stateAndEffectsReachACollector() {
        val viewModel = CountViewModel()
        val seen = mutableListOf<Any>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // UNDISPATCHED starts collecting at once, before any action, so the state flow's initial
        // CountState(0) is seen.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.stateFlow.collect { seen += it } }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.effectFlow.collect { seen += it } }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.globalEffectFlow.collect { seen += it } }

        viewModel.onAction(Increment)
        // Idling between actions delivers every emission of the first action before the second
        // begins, which fixes the expected interleaving.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onAction(Increment)
        shadowOf(Looper.getMainLooper()).idle()
        // The collectors never finish by themselves, so the scope is cancelled before asserting.
        scope.cancel()

        assertEquals(
            listOf(CountState(0), CountState(1), Counted(1), CountState(2), Counted(2), Done),
            seen,
        )
    }
}
