/*
 * Edits a saved phone number or enters a new one, using a phone input with a country picker and
 * save and delete buttons. User actions go to the view model through onAction. The view model's
 * state rebuilds the input binding and sets whether delete is shown. Its one-shot effects hide the
 * progress overlay, then either close the screen or show a toast, a message or an input error. The
 * view model is bound to the activity's checkoutComponent in onViewCreated, before the
 * screen-viewed action is sent.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.components.data.PhoneData
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.ui.CountrySelectorFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.Extensions.setupToolbar
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.databinding.FragmentEditPhoneBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.SupportedCountryUpdate
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import kotlinx.coroutines.launch

internal class EditPhoneNumberFragment : FastFragment<EditPhoneNumberViewModel>(), SupportedCountryUpdate {

    private lateinit var binding: FragmentEditPhoneBinding

    // Effects of the view model are collected while the fragment is at least started.
    override val viewModel: EditPhoneNumberViewModel by createViewModelLazy(
        EditPhoneNumberViewModel::class,
        { viewModelStore },
        factoryProducer = null
    ).also { viewModelLazy ->
        lifecycleScope.launch {
            // This runs when the delegate is created, so it uses the fragment lifecycle, not the
            // view lifecycle. Effects are collected only while the fragment is at least started,
            // and reading viewModelLazy.value here creates the view model on first use.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelLazy.value.effectFlow.collect { onViewModelEffect(it) }
            }
        }
    }

    /**
     * Assigned in onResume or by the state collector, and replaced with a new binding on each
     * state emission. onThemeChanged checks whether it is initialized before using it.
     */
    private lateinit var phoneNumberComponentBinding: FastInputComponentBinding
    /**
     * One provider is shared by every input binding, so the chosen country survives each rebuild.
     * updateSupportedCountry changes it.
     */
    private val countryProvider = CountryDrawableProvider()

    /**
     * Passes this fragment as the listener, so the picker's choice comes back through
     * updateSupportedCountry.
     */
    private val onCountryChangedListener: View.OnClickListener = View.OnClickListener {
        showCountryFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)

        // The overlay shown here stays up until the next effect arrives, because onViewModelEffect
        // hides it first.
        binding.save.setOnClickListener {
            showProgress()
            viewModel.onAction(EditPhoneNumberActions.Save)
        }

        binding.delete.setOnClickListener {
            showProgress()
            viewModel.onAction(EditPhoneNumberActions.Delete)
        }

        initToolbar()

        // Bound to the view lifecycle at RESUMED, so collection stops when the view is destroyed
        // or paused. Each emitted state builds a fresh input binding instead of updating the
        // current one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.stateFlow.collect {
                    phoneNumberComponentBinding = createPhoneComponentBinding(phoneNumberData = it.phoneData)
                    binding.phoneInput.setComponentBinding(phoneNumberComponentBinding)
                    setDeleteVisibility(id = it.id)
                }
            }
        }

        // Sent once each time the view is created, after the listeners and collector are set up.
        viewModel.onAction(EditPhoneNumberActions.PhoneNumberScreenViewedEvent)
    }

    private fun initToolbar() {
        // Colors come from the current theme, so initToolbar is called again when the theme
        // changes.
        val colors = DesignSystem.instance.currentTheme.colors
        binding.toolbar.setupToolbar(
            titleRes = R.string.edit_phone_nav_title,
            titleStyleRes = R.style.H3Style,
            titleTextColorRes = colors.onBackground.value,
            navigationIconRes = R.drawable.ic_back_24,
            navigationIconTintColorRes = colors.onBackground.value,
            navigationIconClickListener = {
                viewModel.onAction(EditPhoneNumberActions.PhoneNumberScreenClosedEvent)
                requireActivity().onBackPressed()
            }
        )
    }

    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        initToolbar()
        // The theme can change before any binding exists, so the guard avoids touching an unset
        // lateinit.
        if (::phoneNumberComponentBinding.isInitialized) {
            phoneNumberComponentBinding.theme = themeStyle
            binding.phoneInput.setComponentBinding(phoneNumberComponentBinding)
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing bundle or key gives an empty id.
        val id = arguments?.getString("id") ?: ""
        // For example, argument "abc" with state id "" calls load("abc"). If the state already
        // holds "abc", or the argument is empty, the input is built from the current state
        // instead.
        if (id.isNotEmpty() && viewModel.stateFlow.value.id != id) {
            viewModel.load(id)
        } else {
            setPhoneBinding()
        }
    }

    private fun setPhoneBinding() {
        val state = viewModel.stateFlow.value
        val phoneData = state.phoneData
        phoneNumberComponentBinding = createPhoneComponentBinding(phoneNumberData = phoneData)
        binding.phoneInput.setComponentBinding(phoneNumberComponentBinding)
        setDeleteVisibility(id = state.id)
    }

    fun setDeleteVisibility(id: String) {
        // An empty id means there is no stored entry to delete, so the button is removed from the
        // layout.
        if (id.isEmpty()) {
            binding.delete.visibility = View.GONE
        } else {
            binding.delete.visibility = View.VISIBLE
        }
    }

    fun createPhoneComponentBinding(phoneNumberData: PhoneData): FastInputComponentBinding {
        // The existing number is the input's initial text. Editing is handled by the view model's
        // phoneNumberProcessor, and tapping the start icon opens the country picker.
        return ComponentBindingFactory.fastInputComponentBinding(phoneNumberData.number, resources) {
            title = resources.getString(R.string.inputTextphoneNumbertitle)
            drawableProvider = countryProvider
            startIconDrawableListener = onCountryChangedListener
            processor = viewModel.phoneNumberProcessor
            maxLength = Constants.MAX_PHONE_NUMBER_LEN
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Shows a numeric keyboard and turns off text suggestions.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    private fun showProgress() {
        binding.actionBackground.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.actionBackground.visibility = View.GONE
    }

    fun onViewModelEffect(effect: EditPhoneNumberEffect) {
        // Every effect hides the overlay, including the error effects, so the user can retry.
        hideProgress()
        when (effect) {
            PhoneSaved -> parentFragmentManager.popBackStack()
            PhoneDeleted -> parentFragmentManager.popBackStack()
            PhoneUpdatedOrderUpdateFailed -> showToast(R.string.phone_saved_order_not_updated)
            CannotDeleteDefaultError -> showToast(R.string.delete_default_phone)
            CannotDeleteOrderPhone -> showToast(R.string.delete_order_phone)
            ShowNetworkError -> showMessage(R.string.errorissuesAtTheMoment)
            OrderUpdatedProfileFetchFailed -> showToast(R.string.order_updated_profile_not_fetched)
            // Marks the current binding as in error and notifies it, so the input redraws without
            // a rebuild.
            ShowNumberError -> {
                phoneNumberComponentBinding.errorEnabled = true
                phoneNumberComponentBinding.notifyChange()
            }
        }
    }

    private fun showToast(@StringRes messageResId: Int) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }

    private fun showMessage(
        @StringRes messageResId: Int,
        @DrawableRes iconRes: Int = R.drawable.ico_alert
    ) {
        // Shows a message with a close action, using the alert icon unless another icon is passed.
        val fragment = SDKMessageFragment.createCloseActionMessage(
            iconRes = iconRes,
            summary = messageResId
        )
        fragment.showOrNot(parentFragmentManager, this.requireActivity())
    }

    override fun updateSupportedCountry(country: SupportedCountry) {
        // Sets the provider first so the input shows the new flag, then sends the country to the
        // view model.
        countryProvider.country = country
        viewModel.onAction(EditPhoneNumberActions.UpdateCountry(country = country))
    }

    private fun showCountryFragment(listener: SupportedCountryUpdate) {
        val countrySelectorFragment = CountrySelectorFragment(listener)
        countrySelectorFragment.show(parentFragmentManager)
    }

    companion object {

        /**
         * Stores the id under the "id" key that onResume reads. An empty id opens the screen with
         * no load and with delete hidden.
         */
        fun create(id: String): EditPhoneNumberFragment {
            return EditPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }
}
