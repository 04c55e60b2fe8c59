/*
 * Bottom sheet base that collects its view model's global effects for as long as its lifecycle
 * lasts. It forwards each effect to the host activity when that activity is a
 * GlobalViewModelEffectParticipant; otherwise the effect is dropped.
 */
package co.zenlara.android.sdk.internal.common.mvi

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.lifecycleScope
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal abstract class BottomSheetDialogFragmentBase<VM : ViewModelBase<*, *, *>> :
    BottomSheetDialogFragment(), GlobalViewModelEffectParticipant {
    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An escaping error is logged instead of crashing, but no further effects are collected
        // after it.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            FastLogger.w(
                message = "Unhandled error while delivering global effect",
                throwable = throwable,
            )
        }) {
            viewModel.globalEffectFlow.collect {
                onGlobalEffect(it)
            }
        }
    }

    @CallSuper
    override fun onGlobalEffect(effect: GlobalViewModelEffect) {
        // Throws if the sheet is no longer attached to an activity when an effect arrives.
        requireActivity().let {
            if (it is GlobalViewModelEffectParticipant) {
                it.onGlobalEffect(effect)
            }
        }
    }
}
