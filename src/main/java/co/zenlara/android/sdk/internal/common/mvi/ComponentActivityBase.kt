/*
 * Base for ComponentActivity screens whose onGlobalEffect passes each effect, together with this
 * activity, to an injected GlobalViewModelEffectHandler; subclasses provide viewModel.
 */
package co.zenlara.android.sdk.internal.common.mvi

import androidx.activity.ComponentActivity
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import javax.inject.Inject

internal abstract class ComponentActivityBase<VM : ViewModelBase<*, *, *>> : ComponentActivity,
    GlobalViewModelEffectParticipant {
    abstract val viewModel: VM

    /**
     * Lateinit, so it must be injected before onGlobalEffect runs.
     */
    @Inject
    protected lateinit var globalEffectHandler: GlobalViewModelEffectHandler

    constructor()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @CallSuper
    override fun onGlobalEffect(effect: GlobalViewModelEffect) {
        globalEffectHandler.onGlobalEffect(this, effect)
    }
}
