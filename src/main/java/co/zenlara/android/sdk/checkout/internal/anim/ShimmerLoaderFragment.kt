/*
 * Shows a shimmer loading placeholder backed by a view model that carries no state. The view model
 * is scoped to this fragment, and its effects are collected only while the fragment is started.
 * The view binding holds a loader component whose theme follows theme changes.
 */
package co.zenlara.android.sdk.checkout.internal.anim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.common.mvi.EmptyViewModel
import co.zenlara.android.sdk.internal.databinding.FragmentShimmerLoaderBinding
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import kotlinx.coroutines.launch

internal class ShimmerLoaderFragment : FastFragment<EmptyViewModel>() {

    /**
     * The run block runs once, when the fragment is constructed; it starts the collector and then
     * returns the lazy view model as the delegate.
     */
    override val viewModel: EmptyViewModel by run {
        val ownerProducer = { this@ShimmerLoaderFragment }
        val lazyVM = createViewModelLazy(EmptyViewModel::class, { ownerProducer().viewModelStore })
        val onEffect: (EmptyEffects) -> Unit = ::onViewModelEffect
        // Forward view model effects to the fragment while it is at least started.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The first access to the lazy value creates the view model, after the lifecycle
                // reaches STARTED.
                lazyVM.value.effectFlow.collect { onEffect(it) }
            }
        }
        lazyVM
    }

    lateinit var binding: FragmentShimmerLoaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShimmerLoaderBinding.inflate(LayoutInflater.from(context), container, false)
        binding.componentBinding = BaseLoaderComponentBinding()
        return binding.root
    }

    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        // The binding is lateinit, so this must not run before onCreateView has assigned it.
        binding.componentBinding?.theme = themeStyle
    }

    fun onViewModelEffect(effect: EmptyEffects) {}
}
