/*
 * A bottom sheet lets the user type an address, lists autocomplete suggestions for one country and
 * passes the chosen place's details to a listener. Typed text goes to the view model and the list
 * adapter, and the view model's suggestions LiveData refills the list. Choosing a suggestion hides
 * the input, shows a spinner and asks the view model for details. The next details value closes
 * the sheet and reaches the listener, which has to be set through setAddressUpdateListener
 * beforehand.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.components.ui.view.AddressUpdateListener
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.common.places.model.AutocompleteItem
import co.zenlara.android.sdk.internal.common.places.model.DetailedPlaceInfo
import co.zenlara.android.sdk.internal.databinding.FragmentAddressSearchBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.Extensions.hideSoftKeyboard
import co.zenlara.android.sdk.internal.utils.FastBottomSheetDialogFragment
import kotlinx.coroutines.launch

internal class SearchAddressDialogFragment :
    FastBottomSheetDialogFragment<SearchAddressViewModel>(),
    LifecycleOwner,
    SuggestionSelectedListener {
    // Read from the arguments, so a sheet the framework recreates searches the same country.
    val country: SupportedCountry
        get() = SupportedCountry.valueOf(requireArguments().getString(ARGUMENT_COUNTRY)!!)
    private lateinit var binding: FragmentAddressSearchBinding
    private lateinit var searchComponentBinding: FastInputComponentBinding
    /**
     * Null until setAddressUpdateListener is called; while it is null, fetched details are
     * dropped.
     */
    private var addressUpdateListener: AddressUpdateListener? = null

    override val viewModel: SearchAddressViewModel by createViewModelLazy(
        SearchAddressViewModel::class,
        { this.viewModelStore }
    )
    override val dialogTopMargin: Int
        get() = resources.getDimensionPixelSize(R.dimen.spacing_max)
    override val fragmentTag: String
        get() = SearchAddressDialogFragment::class.java.simpleName

    init {
        // Collection starts at construction but runs only while the fragment is at least STARTED,
        // and restarts each time it returns to STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectFlow.collect { onViewModelEffect(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressSearchBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SearchAddressListAdapter(this, DesignSystem.getInstance())

        initBackgroundColor()

        searchComponentBinding = ComponentBindingFactory.fastInputComponentBinding(
            viewModel.searchData, resources
        ) {
            this.titleVisibility = View.VISIBLE
            this.title = resources.getString(R.string.formTitleshippingAddress)

            this.imeOptions = EditorInfo.IME_ACTION_DONE
            // On each text change the query reaches both the view model and the adapter; empty
            // text also clears the list, so old suggestions do not stay under a blank field.
            this.onTextChangedListener = {
                viewModel.text.value = it
                adapter.submitInput(it)
                if (it.isEmpty()) {
                    adapter.submitList(emptyList())
                }
            }
        }
        binding.searchContent.apply { this.setComponentBinding(searchComponentBinding) }

        viewModel.bindSearch(country)

        binding.options.adapter = adapter

        // Each new suggestions list replaces the adapter's whole contents.
        this.viewModel.suggestions.observe(this) { adapter.submitList(it) }
        binding.searchContent.requestFocus()
    }

    private fun initBackgroundColor() {
        binding.container.setBackgroundColor(DesignSystem.getInstance().currentTheme.colors.backgroundPrimary.value)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        initBackgroundColor()
        // A theme change can arrive before onViewCreated has built the input binding; the guard
        // then skips restyling the input.
        if (::searchComponentBinding.isInitialized) {
            searchComponentBinding.theme = themeStyle
            binding.searchContent.apply { this.setComponentBinding(searchComponentBinding) }
        }
        // A full refresh, because the colours of every visible row depend on the theme.
        binding.options.adapter?.notifyDataSetChanged()
    }

    // This dialog has no effects to react to.
    private fun onViewModelEffect(effect: EmptyEffects) {}

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().hideSoftKeyboard()
    }

    override fun onSuggestionSelected(suggestion: AutocompleteItem) {
        binding.loadingSpinner.isVisible = true
        binding.searchContent.isVisible = false
        val details = this.viewModel.suggestionDetails
        // Drops observers left by an earlier selection whose details never arrived, so two
        // handlers cannot both fire.
        details.removeObservers(this)
        // LiveData hands its current value to a new observer at once. If an earlier pick left
        // place A stored, that first delivery of A is skipped, and only the next value, the one
        // for this suggestion, is handled.
        var skipHeld = details.value != null
        details.observe(this) {
            if (skipHeld) {
                skipHeld = false
            } else {
                // The observer removes itself, so each selection handles exactly one result.
                details.removeObservers(this)
                onDetailsFetched(it)
            }
        }
        viewModel.getDetailedInfo(suggestion)
    }

    private fun onDetailsFetched(detailedPlaceInfo: DetailedPlaceInfo) {
        // The sheet is closed before the listener runs, so the caller gets the address after the
        // search UI is gone.
        super.dismiss()
        dialog?.dismiss()
        addressUpdateListener?.onAddressUpdated(detailedPlaceInfo)
    }

    fun setAddressUpdateListener(addressUpdateListener: AddressUpdateListener) {
        this.addressUpdateListener = addressUpdateListener
    }

    companion object {
        private const val ARGUMENT_COUNTRY = "COUNTRY"

        /**
         * The country is stored by enum name, and the country getter turns it back with valueOf.
         */
        fun create(country: SupportedCountry) = SearchAddressDialogFragment().apply {
            arguments = Bundle().apply { putString(ARGUMENT_COUNTRY, country.name) }
        }
    }
}
