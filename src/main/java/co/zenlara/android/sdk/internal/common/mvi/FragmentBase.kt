/*
 * Fragment base that starts collecting its view model's global effects in the fragment's lifecycle
 * scope from onCreate. It forwards each effect to the host activity when that activity is a
 * GlobalViewModelEffectParticipant, and drops it otherwise.
 */
package co.zenlara.android.sdk.internal.common.mvi

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal abstract class FragmentBase<VM : ViewModelBase<*, *, *>> : Fragment(),
    GlobalViewModelEffectParticipant {
    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An escaping error is logged and stops further collection instead of crashing.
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
        // Throws when the fragment is detached from its activity.
        requireActivity().let {
            if (it is GlobalViewModelEffectParticipant) {
                it.onGlobalEffect(effect)
            }
        }
    }
}
