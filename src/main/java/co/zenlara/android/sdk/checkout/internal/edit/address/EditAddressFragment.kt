/*
 * Shows a form for creating or editing one address: an address block plus first-name and last-name
 * inputs, with save and delete buttons that forward actions to EditAddressViewModel. State reaches
 * the screen two ways: the collector started in onViewCreated rebuilds every component binding on
 * each distinct state, and onResume either builds them from the current state (no id) or calls
 * viewModel.load(id). One-off effects arrive in onViewModelEffects, which hides the progress
 * overlay that the buttons show and then pops the screen, shows a message or flags a field error.
 * The lateinit bindings are shared by all of these paths, so theme changes check that each one
 * exists first.
 */
package co.zenlara.android.sdk.checkout.internal.edit.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.components.address.AddressComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.address.SearchAddressDialogFragment
import co.zenlara.android.sdk.checkout.internal.components.data.AddressData
import co.zenlara.android.sdk.checkout.internal.components.ui.view.AddressUpdateListener
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.ui.CountrySelectorFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.Extensions.setupToolbar
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.fastViewModels
import co.zenlara.android.sdk.internal.databinding.FragmentEditAddressBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.EmptyContentProcessor
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.design.component.input.SupportedCountryUpdate
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class EditAddressFragment : FastFragment<EditAddressViewModel>() {

  companion object {
    /**
     * Key under which create stores the address id; onResume reads it back, and a missing or empty
     * value means a new address.
     */
    private const val ARGUMENT_ADDRESS_ID = "id"

    /**
     * The id goes into the arguments Bundle, which Android keeps when it recreates the fragment,
     * so onResume can still read it afterwards.
     */
    fun create(id: String): EditAddressFragment {
      return EditAddressFragment().apply {
        arguments = Bundle().apply {
          putString(ARGUMENT_ADDRESS_ID, id)
        }
      }
    }
  }

  /**
   * Effects from the view model are sent to onViewModelEffects, apart from the stateFlow that
   * onViewCreated collects.
   */
  override val viewModel: EditAddressViewModel by fastViewModels(::onViewModelEffects)
  private lateinit var binding: FragmentEditAddressBinding
  /**
   * Replaced whenever a state is collected or setAddressBinding runs; field-error effects write to
   * whichever instance is current.
   */
  private lateinit var addressComponentBinding: AddressComponentBinding
  private lateinit var firstNameComponentBinding: FastInputComponentBinding
  private lateinit var lastNameComponentBinding: FastInputComponentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FragmentEditAddressBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)

    binding.save.setOnClickListener {
      // The overlay stays visible until onViewModelEffects hides it, so only an effect from the
      // view model clears it.
      showProgress()
      viewModel.onAction(EditAddressActions.Save)
    }
    binding.delete.setOnClickListener {
      showProgress()
      viewModel.onAction(EditAddressActions.Delete)
    }
    initToolbar()

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view stops and restarts on start, and the StateFlow then replays
      // its latest value, so the bindings are rebuilt after each restart.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.stateFlow
          .filterNotNull()
          .distinctUntilChanged()
          .collect { state ->
            // Create the Address Data Component.
            addressComponentBinding = createAddressComponentBinding(state)
            binding.address.setComponentBinding(addressComponentBinding)
            setDeleteVisibility(state.id)
            setNameBindings(state.addressData)
          }
      }
    }
    // Sent on each view creation, after the click listeners and the state collector are in place.
    viewModel.onAction(EditAddressActions.EditAddressViewedEvent)
  }

  private fun initToolbar() {
    val currentColors = DesignSystem.instance.currentTheme.colors
    binding.toolbar.setupToolbar(
      titleRes = R.string.edit_address_nav_title,
      titleStyleRes = R.style.H3Style,
      titleTextColorRes = currentColors.onBackground.value,
      navigationIconTintColorRes = currentColors.onBackground.value,
      navigationIconRes = R.drawable.ic_back_24,
    ) {
      // The close event goes out before the back press, while the fragment is still attached.
      viewModel.onAction(EditAddressActions.EditAddressCloseEvent)
      requireActivity().onBackPressed()
    }
  }

  /**
   * Each binding gets the new theme and is set on its view again; a binding not yet created is
   * skipped.
   */
  override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
    initToolbar()

    if (::addressComponentBinding.isInitialized) {
      addressComponentBinding.theme = themeStyle
      binding.address.setComponentBinding(addressComponentBinding)
    }

    if (::firstNameComponentBinding.isInitialized) {
      firstNameComponentBinding.theme = themeStyle
      binding.firstName.setComponentBinding(firstNameComponentBinding)
    }

    if (::lastNameComponentBinding.isInitialized) {
      lastNameComponentBinding.theme = themeStyle
      binding.lastName.setComponentBinding(lastNameComponentBinding)
    }
  }

  override fun onResume() {
    super.onResume()

    // orEmpty makes a missing argument and an empty id the same case.
    val id = arguments?.getString(ARGUMENT_ADDRESS_ID).orEmpty()
    if (id.isEmpty()) {
      // Address not created yet, let's just set the address binding from the state.
      setAddressBinding()

      // Reads the current value directly instead of waiting for the collector to deliver it.
      val state = viewModel.stateFlow.value
      setNameBindings(addressData = state.addressData)
    } else {
      // Address already created, let's fetch it and make necessary data bindings.
      viewModel.load(id)
    }
  }

  /**
   * Both name inputs are rebuilt from addressData, and the earlier binding objects are dropped.
   */
  private fun setNameBindings(addressData: AddressData) {
    firstNameComponentBinding = createFirstNameBinding(addressData.firstName)
    lastNameComponentBinding = createLastNameBinding(addressData.lastName)
    binding.firstName.setComponentBinding(firstNameComponentBinding)
    binding.lastName.setComponentBinding(lastNameComponentBinding)
  }

  private fun createFirstNameBinding(
    data: FastInputComponentData,
  ): FastInputComponentBinding = ComponentBindingFactory.fastInputComponentBinding(data, resources) {
    title = resources.getString(R.string.inputTextfirstNametitle)
    // A blank first name is flagged with field_is_required; IME_ACTION_NEXT moves focus onward
    // instead of closing the keyboard.
    processor = EmptyContentProcessor(R.string.field_is_required)
    paddingTop = 0
    paddingBottom = 0
    imeOptions = EditorInfo.IME_ACTION_NEXT
  }

  private fun createLastNameBinding(
    data: FastInputComponentData,
  ): FastInputComponentBinding = ComponentBindingFactory.fastInputComponentBinding(data, resources) {
    title = resources.getString(R.string.inputTextlastNametitle)
    // Same rule as the first name: blank input is flagged as required.
    processor = EmptyContentProcessor(R.string.field_is_required)
    paddingTop = 0
    paddingBottom = 0
    imeOptions = EditorInfo.IME_ACTION_NEXT
  }

  private fun showProgress() {
    // actionBackground works as the progress overlay for save and delete.
    binding.actionBackground.visibility = View.VISIBLE
  }

  private fun hideProgress() {
    binding.actionBackground.visibility = View.GONE
  }

  private fun setAddressBinding() {
    val state = viewModel.stateFlow.value
    addressComponentBinding = createAddressComponentBinding(state)
    binding.address.setComponentBinding(addressComponentBinding)
    setDeleteVisibility(state.id)
  }

  private fun setDeleteVisibility(id: String) {
    // An empty id means the address has no id yet, so delete is hidden; for example "" gives GONE
    // and any non-empty id gives VISIBLE.
    if (id.isEmpty()) {
      this.binding.delete.visibility = View.GONE
    } else {
      this.binding.delete.visibility = View.VISIBLE
    }
  }

  private fun showCountryFragment(addressCountryUpdate: SupportedCountryUpdate) {
    CountrySelectorFragment(addressCountryUpdate).show(parentFragmentManager)
  }

  /**
   * Turns the chosen country into an UpdateCountry action that carries both the value and its
   * title, resolved from countryTitleId when the callback runs.
   */
  private val addressCountryUpdateListener = SupportedCountryUpdate {
    viewModel.onAction(
      EditAddressActions.UpdateCountry(
        it,
        getString(it.countryTitleId),
      ),
    )
  }

  /**
   * Focusing the street field opens the search dialog; losing focus does nothing.
   */
  private val streetAddressFocusListener = View.OnFocusChangeListener { _: View?, hasFocus ->
    if (hasFocus) {
      showSearchFragment()
    }
  }

  private fun showSearchFragment() {
    // The search dialog is limited to the country currently held in state.
    SearchAddressDialogFragment.create(viewModel.stateFlow.value.addressData.countryDrawable.country).also {
      it.setAddressUpdateListener(shippingAddressListener)
    }.show(parentFragmentManager)
  }

  private val shippingAddressListener = AddressUpdateListener { address ->
    viewModel.onAction(EditAddressActions.AddressPlacesApiResponse(address))
    with(Extensions) { requireActivity().hideSoftKeyboard() }
  }

  private fun createAddressComponentBinding(state: EditAddressState): AddressComponentBinding {
    return AddressComponentBinding(
      data = state.addressData,
      resources = resources,
      focusListener = streetAddressFocusListener,
    ) {
      // Tapping the country part of the address block opens the country selector, which reports
      // back through addressCountryUpdateListener.
      showCountryFragment(addressCountryUpdateListener)
    }
  }

  private fun onViewModelEffects(effect: EditAddressEffect) {
    // Every effect hides the overlay first, including field-error effects that leave the screen
    // open.
    hideProgress()
    when (effect) {
      is EditAddressEffect.ShowNetworkError -> showMessage(R.string.errorissuesAtTheMoment)
      is EditAddressEffect.AddressDeleted, is EditAddressEffect.AddressSaved -> {
        // A successful save or delete leaves the screen by popping the back stack.
        parentFragmentManager.popBackStack()
      }
      is EditAddressEffect.CannotDeleteDefaultAddress -> showToast(R.string.delete_default_address)
      is EditAddressEffect.CannotDeleteOrderAddress -> {
        showToast(R.string.delete_order_address)
      }
      is EditAddressEffect.AddressUpdatedOrderUpdateError -> {
        showToast(R.string.address_saved_order_not_updated)
      }
      is EditAddressEffect.CityAddressError -> {
        // Field errors only set a flag on the current binding, so a later state that rebuilds the
        // bindings produces fresh instances.
        addressComponentBinding.cityBinding.errorEnabled = true
      }
      is EditAddressEffect.StateAddressError -> {
        addressComponentBinding.stateBinding.errorEnabled = true
      }
      is EditAddressEffect.StreetAddressError -> {
        addressComponentBinding.streetAddressBinding.errorEnabled = true
      }
      is EditAddressEffect.ZipcodeAddressError -> {
        addressComponentBinding.zipBinding.errorEnabled = true
      }
      is EditAddressEffect.ShowBackendError -> {
        // A backend message is shown on the street address field, with the text taken from the
        // resource id in the effect.
        addressComponentBinding.streetAddressBinding.backendErrorMessage =
          resources.getString(effect.resId)
        addressComponentBinding.streetAddressBinding.errorEnabled = true
      }
      is EditAddressEffect.FirstNameError -> {
        // The required-field text is set before the error flag is turned on.
        firstNameComponentBinding.backendErrorMessage =
          resources.getString(R.string.alertfirstNameIsRequired)
        firstNameComponentBinding.errorEnabled = true
      }
      is EditAddressEffect.LastNameError -> {
        lastNameComponentBinding.backendErrorMessage =
          resources.getString(R.string.alertlastNameIsRequired)
        lastNameComponentBinding.errorEnabled = true
      }
    }
  }

  private fun showToast(@StringRes messageResId: Int) {
    Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
  }

  private fun showMessage(
    @StringRes messageResId: Int,
    @DrawableRes iconRes: Int = R.drawable.ico_alert,
  ) {
    // Builds a message with a close action from the text and icon; the icon defaults to ico_alert.
    SDKMessageFragment.createCloseActionMessage(
      summary = messageResId,
      iconRes = iconRes,
    ).showOrNot(parentFragmentManager, requireActivity())
  }
}
