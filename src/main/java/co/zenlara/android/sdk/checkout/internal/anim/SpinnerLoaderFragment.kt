/*
 * Shows a loading spinner screen with no logic of its own: the view model is created lazily, its
 * effects are collected only while the fragment is started, and theme changes are pushed into the
 * inflated binding.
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
import co.zenlara.android.sdk.internal.databinding.FragmentSpinnerLoaderBinding
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import kotlinx.coroutines.launch

internal class SpinnerLoaderFragment : FastFragment<EmptyViewModel>() {
    /**
     * The also block runs when the fragment is constructed, and reading lazyVM.value inside the
     * repeat block is what first creates the view model, once the lifecycle reaches STARTED;
     * collection is cancelled below STARTED and restarts on return.
     */
    override val viewModel: EmptyViewModel by createViewModelLazy(
        EmptyViewModel::class,
        { viewModelStore },
    ).also { lazyVM ->
        // Collects view model effects while the fragment is at least started
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyVM.value.effectFlow.collect { onViewModelEffect(it) }
            }
        }
    }

    // Needed for binding the correct theme
    lateinit var binding: FragmentSpinnerLoaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding =
            FragmentSpinnerLoaderBinding.inflate(LayoutInflater.from(context), container, false).apply {
                // Setting componentBinding here gives onThemeChanged an object to write the style
                // into.
                componentBinding = BaseLoaderComponentBinding()
            }
        return binding.root
    }

    private fun onViewModelEffect(effect: EmptyEffects) {
        /* Not Implemented */
    }

    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        // Because binding is lateinit, a call before onCreateView throws; the safe call skips a
        // null componentBinding.
        binding.componentBinding?.theme = themeStyle
    }
}
