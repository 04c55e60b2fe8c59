/*
 * Base activity that routes a view model's global effects to an injected handler. onCreate
 * collects viewModel.globalEffectFlow in a lifecycle-bound coroutine and passes each effect
 * through onGlobalEffect, which hands it, together with this activity, to globalEffectHandler.
 */
package co.zenlara.android.sdk.internal.common.mvi

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

internal abstract class AppCompatActivityBase<VM : ViewModelBase<*, *, *>> : AppCompatActivity,
    GlobalViewModelEffectParticipant {
    constructor()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract val viewModel: VM

    /**
     * Lateinit, so it must be injected before the first effect arrives, or reading it throws.
     */
    @Inject
    protected lateinit var globalEffectHandler: GlobalViewModelEffectHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A thrown error is logged rather than rethrown, but it ends collection for this activity.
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
        globalEffectHandler.onGlobalEffect(this, effect)
    }
}
