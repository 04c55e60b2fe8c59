/*
 * A bottom sheet that shows the supported countries, narrows them by the search text, and passes
 * the picked country to the optional callback before closing. The search input writes each change
 * into the view model's text, and a coroutine started on each resume reads that text and rebuilds
 * the adapter's list. The list only follows the search once the view and adapter exist. Theme
 * changes repaint the background, the search input and the rows.
 */
package co.zenlara.android.sdk.checkout.internal.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.components.ui.adapter.CountryListAdapter
import co.zenlara.android.sdk.checkout.internal.components.ui.adapter.CountrySelectedListener
import co.zenlara.android.sdk.checkout.internal.components.viewmodel.CountrySelectorViewModel
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.databinding.FragmentCountrySelectorBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.SupportedCountryUpdate
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.utils.FastBottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CountrySelectorFragment(
    // None in a sheet the framework recreates: the checkout then restarts its flow, which replaces
    // the screen that opened it.
    private val supportedCountryUpdate: SupportedCountryUpdate? = null
) : FastBottomSheetDialogFragment<CountrySelectorViewModel>(), CountrySelectedListener {

    override val fragmentTag: String
        get() = CountrySelectorFragment::class.java.simpleName
    override val dialogTopMargin: Int
        get() = resources.getDimensionPixelSize(R.dimen.spacing_max)

    // Collects the view model effects whenever the fragment is at least started
    override val viewModel: CountrySelectorViewModel by createViewModelLazy(
        CountrySelectorViewModel::class,
        { viewModelStore }
    ).also { lazyViewModel ->
        lifecycleScope.launch {
            // The effects are collected only while the fragment is at least STARTED. Collection
            // stops on stop and starts again from the view model on the next start. Reading the
            // lazy value here creates the view model on first use.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lazyViewModel.value.effectFlow.collect { onViewModelEffect(it) }
            }
        }
    }

    private lateinit var binding: FragmentCountrySelectorBinding
    private lateinit var searchComponentBinding: FastInputComponentBinding
    private lateinit var adapter: CountryListAdapter
    private var textJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCountrySelectorBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CountryListAdapter(this)
        // The full, unfiltered list is shown first, before any search text has been collected.
        adapter.submitList(SupportedCountry.composeSupportedCountryResources(view.context))
        binding.countryList.adapter = adapter

        initBackgroundColor()

        // Each text change sets the view model's text. The collector launched in onResume reads
        // that text to filter the list.
        searchComponentBinding = ComponentBindingFactory.fastInputComponentBinding(viewModel.searchData, resources) {
            onTextChangedListener = { txt -> viewModel.text.value = txt }
        }
        binding.searchContent.setComponentBinding(searchComponentBinding)
    }

    /**
     * initialize fragment dialog background color
     */
    private fun initBackgroundColor() {
        binding.container.setBackgroundColor(DesignSystem.getInstance().currentTheme.colors.backgroundPrimary.value)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onThemeChanged(
        theme: ThemeCurrentMode,
        themeStyle: ThemeStyle
    ) {
        initBackgroundColor()

        // The search binding is only set in onViewCreated, so a theme change that comes earlier
        // skips this step. Setting the binding again makes the input take the new style.
        if (::searchComponentBinding.isInitialized) {
            searchComponentBinding.theme = themeStyle
            binding.searchContent.setComponentBinding(searchComponentBinding)
        }

        // Notify the adapter that the theme has changed
        adapter.notifyDataSetChanged()
    }

    /**
     * CountrySelectedListener Implementation
     */
    override fun onCountrySelected(country: SupportedCountry) {
        // With no callback, picking a country only closes the sheet.
        supportedCountryUpdate?.updateSupportedCountry(country)
        dismiss()
        dialog?.dismiss()
    }

    private fun onViewModelEffect(effect: EmptyEffects) {}

    override fun onResume() {
        super.onResume()
        // The previous collector is cancelled so that each resume leaves a single job. It is
        // launched in the view lifecycle scope, so it also ends with the view.
        textJob?.cancel()
        textJob = viewLifecycleOwner.lifecycleScope.launch {
            // Conflating keeps only the newest text if filtering falls behind. The equality check
            // then drops repeats, so "fr" followed by "fr" filters only once.
            viewModel.text
                .buffer(Channel.CONFLATED)
                .distinctUntilChanged { old, new -> old == new }
                .collect { filterList(it) }
        }
    }

    private fun filterList(search: String) {
        // With no context, null is submitted instead of a filtered list.
        adapter.submitList(context?.let { SupportedCountry.composeSupportedCountryResources(it, search) })
    }
}
