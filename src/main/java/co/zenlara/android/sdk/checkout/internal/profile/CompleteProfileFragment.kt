/*
 * Shows the profile form a user fills in before an order is placed and turns its edits into
 * CompleteProfileAction values for the view model. In onViewCreated, createInputBindings builds
 * every input and its focus listeners before the per-section collectors start. It has to come
 * first because the internal set…Binding methods read those lateinit bindings, and the collector
 * and observer classes are each handed this fragment. Each setter writes state into an input only
 * while the user is neither in it nor has typed there, and it restores the dirty flags that
 * dirtyFields reports to load and to the purchase action. Effects come through the init block's
 * collector to onViewModelEffect, which stops the coupon shimmer, resets purchase progress where
 * needed, and navigates or reports errors.
 */
package co.zenlara.android.sdk.checkout.internal.profile

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.anim.OrderPlacedLoaderFragment
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragment
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeListener
import co.zenlara.android.sdk.checkout.internal.components.address.SimplifiedAddressComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.data.ShippingData
import co.zenlara.android.sdk.checkout.internal.components.data.OrderSummaryData
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.databinding.OrderSummaryComponentCallbacks
import co.zenlara.android.sdk.checkout.internal.components.databinding.ShippingOptionsComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.databinding.SimplifiedCreditCardComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.checkout.internal.components.input.validator.PhoneNumberProcessor
import co.zenlara.android.sdk.checkout.internal.input.PhoneFastInputComponentBinding
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType
import co.zenlara.android.sdk.checkout.internal.review.OrderReviewFragment
import co.zenlara.android.sdk.checkout.internal.ui.CountrySelectorFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.BR
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.Extensions.showSoftKeyboard
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.common.network.model.profile.UserDetails
import co.zenlara.android.sdk.internal.databinding.FragmentCompleteProfileBinding
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.design.component.input.SimplifiedFastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.SupportedCountryUpdate
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.launch

/**
 * The form a new or incomplete user fills in before the order is placed. Each section is saved to
 * the profile when its inputs lose focus; complete purchase sends every value at once.
 */
internal class CompleteProfileFragment : FastFragment<CompleteProfileViewModel>(), ChallengeListener {

    /**
     * Kept in its own field so the init block can collect effects from it. It is first read when
     * the fragment reaches STARTED, after onViewCreated has bound the view model.
     */
    private val viewModelLazy = createViewModelLazy(
        CompleteProfileViewModel::class,
        ViewModelStoreProducer(FragmentOwnerProducer(this)),
    )
    /**
     * Reads the same lazy as the init block's effect collector, so effects and actions go through
     * one view model instance.
     */
    override val viewModel: CompleteProfileViewModel by viewModelLazy

    /**
     * Set in onCreateView; the setters check its section views for focus and run pending bindings
     * from its root.
     */
    lateinit var binding: FragmentCompleteProfileBinding
    /**
     * The order summary's shimmer, shown while a coupon is added or removed and hidden at the
     * start of every effect.
     */
    private lateinit var shimmerContainer: ShimmerFrameLayout
    /**
     * Holds the theme, the purchase-in-progress flag and the two click references that the layout
     * is bound to.
     */
    private lateinit var fragmentBinding: CompleteProfileFragmentBinding
    private lateinit var emailBinding: SimplifiedFastInputComponentBinding
    private lateinit var firstNameBinding: SimplifiedFastInputComponentBinding
    private lateinit var lastNameBinding: SimplifiedFastInputComponentBinding
    private lateinit var phoneBinding: PhoneFastInputComponentBinding
    private lateinit var addressBinding: SimplifiedAddressComponentBinding
    private lateinit var creditCardBinding: SimplifiedCreditCardComponentBinding
    /**
     * Null until the first order summary data arrives, so onThemeChanged and the coupon error path
     * skip it until then.
     */
    private var orderSummaryComponentBinding: OrderSummaryComponentBinding? = null

    init {
        // Launched on the fragment's own lifecycleScope rather than the view's, so effect
        // collection spans view recreation and ends only when the fragment is destroyed.
        lifecycleScope.launch {
            collectViewModelEffects(viewModelLazy, CompleteProfileFragmentEffectFunction(this@CompleteProfileFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompleteProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)
        // A new fragment binding is made for each view, wrapping this fragment in the two click
        // references.
        fragmentBinding = CompleteProfileFragmentBinding(OnCompletePurchaseClickRef(this), OnViewOrderClickRef(this))
        binding.componentBinding = fragmentBinding
        shimmerContainer = binding.orderSummary.shimmerLayout
        // Must come before the collectors below, because the set…Binding methods read the lateinit
        // input bindings created here.
        createInputBindings()

        viewLifecycleOwner.lifecycleScope.launch {
            // Every section follows the state while the view is started; each collector rebinds
            // its section only when its own part of the state changes.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { TopOrderSummaryObserver(this@CompleteProfileFragment).observe() }
                launch { EmailDetailsCollection(this@CompleteProfileFragment).collect() }
                launch { ProfileDetailsCollection(this@CompleteProfileFragment).collect() }
                launch { PhoneObserver(this@CompleteProfileFragment).observe() }
                launch { AddressCollectJob(this@CompleteProfileFragment).collectAddresses() }
                launch { CreditCardCollectJob(this@CompleteProfileFragment).collectCreditCards() }
                launch { ShippingDataObserver(this@CompleteProfileFragment).observe() }
                launch { OrderSummaryObserver(this@CompleteProfileFragment).observe() }
            }
        }
        // Sent once per view creation; resuming alone does not send it.
        viewModel.onAction(CompleteProfileAction.CompleteProfileViewedEvent)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the profile and cart only while nothing has been typed, so typed values stay.
        viewModel.load(dirtyFields())
    }

    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        // Inputs take the new theme through their theme property; the order summary binding, once
        // it exists, is also attached to its view again.
        fragmentBinding.theme = themeStyle
        listOf(emailBinding, firstNameBinding, lastNameBinding, phoneBinding).forEach { it.theme = themeStyle }
        addressBinding.updateTheme(themeStyle)
        creditCardBinding.theme = themeStyle
        orderSummaryComponentBinding?.let {
            it.theme = themeStyle
            binding.orderSummary.setComponentBinding(it)
        }
    }

    private fun createInputBindings() {
        // Every save listener is assigned first; the map further down wraps each one with error
        // clearing, so these assignments must stay above it.
        emailBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = getString(R.string.edit_email_nav_title)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            imeOptions = EditorInfo.IME_ACTION_NEXT
            // Leaving the email input saves its trimmed text, even when that text is empty.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) viewModel.onAction(CompleteProfileAction.SaveEmail(emailBinding.textContent.trim()))
            }
        }
        // One listener serves both names: leaving either one saves first and last name together in
        // a single action.
        val namesFocusListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onAction(
                    CompleteProfileAction.SaveUserDetails(firstNameBinding.textContent, lastNameBinding.textContent)
                )
            }
        }
        firstNameBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = getString(R.string.inputTextfirstNametitle)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            imeOptions = EditorInfo.IME_ACTION_NEXT
            onFocusChangeListener = namesFocusListener
        }
        lastNameBinding = ComponentBindingFactory.simplifiedFastInputComponentBinding(resources) {
            title = getString(R.string.inputTextlastNametitle)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            imeOptions = EditorInfo.IME_ACTION_NEXT
            onFocusChangeListener = namesFocusListener
        }
        phoneBinding = PhoneFastInputComponentBinding(resources).apply {
            title = getString(R.string.inputTextphoneNumbertitle)
            countryDrawableProvider = CountryDrawableProvider(SupportedCountry.DEFAULT)
            // The input starts on the default country; updatePhoneCountry later changes the
            // country and the prefix together.
            inputFormatter = PhoneNumberProcessor().apply { updateFormatterCountry(SupportedCountry.DEFAULT) }
            prefixText = viewModel.getPrefixText(SupportedCountry.DEFAULT.countryCode().uppercase())
            maxLength = Constants.MAX_PHONE_NUMBER_LEN
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            imeOptions = EditorInfo.IME_ACTION_NEXT
            // A country picked from the selector is saved at once, without waiting for the input
            // to lose focus.
            startIconDrawableClickListener = View.OnClickListener {
                showCountrySelector { country ->
                    updatePhoneCountry(country)
                    savePhoneNumber()
                }
            }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) savePhoneNumber()
            }
        }
        // The first lambda handles focus for each address input and the second opens the country
        // selector. Picking an address country only calls updateCountry and sends no save action.
        addressBinding = SimplifiedAddressComponentBinding(
            resources,
            { input, hasFocus ->
                // Entering the address opens its other fields; leaving it saves it.
                if (hasFocus) addressBinding.forceVisibility = true
                else saveWhenLeft(input, binding.address::hasFocusedChildren) {
                    viewModel.onAction(CompleteProfileAction.SaveAddress(addressBinding.currentAddress()))
                }
            },
            { showCountrySelector { country -> addressBinding.updateCountry(country) } },
            SupportedCountry.DEFAULT,
        )
        // Takes the country selector before the focus handler, the reverse of the address
        // constructor above.
        creditCardBinding = SimplifiedCreditCardComponentBinding(
            resources,
            { showCountrySelector { country -> creditCardBinding.updateCountry(country) } },
            { input, hasFocus ->
                // Typing a card replaces the saved one shown in the placeholders.
                if (hasFocus) creditCardBinding.apply { hidePlaceholders(); forceVisibility = true }
                else saveWhenLeft(input, binding.creditCard::hasFocusedChildren) {
                    // As with the address, the card is read when the posted check runs, so the
                    // saved value includes edits made in any of its inputs.
                    viewModel.onAction(CompleteProfileAction.SaveCreditCard(creditCardBinding.currentCard()))
                }
            },
            SupportedCountry.DEFAULT,
        )
        // Each input's own listener is wrapped with error clearing. The name inputs clear their
        // own field types, while dirtyFields reports both names under FIRST_NAME.
        mapOf(
            emailBinding to FieldType.EMAIL, firstNameBinding to FieldType.FIRST_NAME, lastNameBinding to FieldType.LAST_NAME, phoneBinding to FieldType.PHONE,
            addressBinding.addressLine1ComponentBinding to FieldType.ADDRESS_LINE_1,
            addressBinding.addressLine2ComponentBinding to FieldType.ADDRESS_LINE_2,
            addressBinding.cityComponentBinding to FieldType.ADDRESS_LOCALITY,
            addressBinding.stateComponentBinding to FieldType.ADDRESS_REGION,
            addressBinding.zipCodeComponentBinding to FieldType.ADDRESS_ZIPCODE,
            creditCardBinding.getCreditCardNumberBinding() to FieldType.CREDIT_CARD_NUMBER,
            creditCardBinding.getCreditCardExpiryBinding() to FieldType.CREDIT_CARD_EXPIRATION,
            creditCardBinding.getCreditCardCvvBinding() to FieldType.CREDIT_CARD_CVC,
            creditCardBinding.getCreditCardZipBinding() to FieldType.CREDIT_CARD_ZIPCODE,
        ).forEach { (input, field) -> input.clearErrorOnLeave(field) }
        // The bindings are attached to their views only after all listeners, the wrapped ones
        // included, are in place.
        binding.email.setComponentBinding(emailBinding)
        binding.firstName.setComponentBinding(firstNameBinding)
        binding.lastName.setComponentBinding(lastNameBinding)
        binding.phoneNumber.setComponentBinding(phoneBinding)
        binding.address.setComponentBinding(addressBinding)
        binding.creditCard.setComponentBinding(creditCardBinding)
    }

    /** Leaving a filled input clears its error in the state before its own listener (a save) runs. */
    private fun SimplifiedFastInputComponentBinding.clearErrorOnLeave(field: FieldType) {
        // The listener in place now is captured and called after the clearing step; wrapping the
        // same input twice would chain two clearing steps.
        val listener = onFocusChangeListener
        onFocusChangeListener = View.OnFocusChangeListener { input, hasFocus ->
            if (!hasFocus && textContent.isNotEmpty()) viewModel.onAction(CompleteProfileAction.ClearErrorField(field))
            listener?.onFocusChange(input, hasFocus)
        }
    }

    /**
     * Focus moves between the inputs of one section without leaving it; the section is saved only
     * once none of its inputs holds focus, checked after the focus change has settled.
     */
    private fun saveWhenLeft(view: View, sectionFocused: () -> Boolean, save: () -> Unit) {
        view.post { if (!sectionFocused()) save() }
    }

    private fun savePhoneNumber() {
        // Nothing is sent while the phone binding has no number to give.
        phoneBinding.phoneNumber?.let { viewModel.onAction(CompleteProfileAction.SavePhoneNumber(it)) }
    }

    private fun updatePhoneCountry(country: SupportedCountry) {
        phoneBinding.updateCountry(country)
        // The prefix is looked up from the upper-cased country code, the same way as for the
        // default country in createInputBindings.
        phoneBinding.prefixText = viewModel.getPrefixText(country.countryCode().uppercase())
    }

    private fun showCountrySelector(onSelected: (SupportedCountry) -> Unit) {
        // The anonymous SupportedCountryUpdate passes the chosen country to onSelected; the
        // selector is shown on the parent fragment manager.
        CountrySelectorFragment(object : SupportedCountryUpdate {
            override fun updateSupportedCountry(country: SupportedCountry) = onSelected(country)
        }).show(parentFragmentManager)
    }

    /**
     * The sections the user has typed into; the view model saves those again on purchase even when
     * the profile already has a value.
     */
    private fun dirtyFields(): Set<FieldType> {
        // createInputBindings assigns every input binding in one pass, so once addressBinding is
        // assigned the bindings read below are set too. Before that, the result is empty.
        if (!::addressBinding.isInitialized) return emptySet()
        return buildSet {
            if (emailBinding.isDirty()) add(FieldType.EMAIL)
            // Each section is reported by one field type: both names as FIRST_NAME, the whole
            // address as ADDRESS_LINE_1 and the whole card as CREDIT_CARD_NUMBER.
            if (firstNameBinding.isDirty() || lastNameBinding.isDirty()) add(FieldType.FIRST_NAME)
            if (phoneBinding.isDirty()) add(FieldType.PHONE)
            if (addressBinding.isDirty()) add(FieldType.ADDRESS_LINE_1)
            if (creditCardBinding.isDirty()) add(FieldType.CREDIT_CARD_NUMBER)
        }
    }

    /**
     * Runs the form's pending bindings now, outer ones first, so that the text the inputs write back
     * into their bindings comes before a restored section's dirty flag is put back.
     */
    private fun View.executePendingBindings() {
        DataBindingUtil.getBinding<ViewDataBinding>(this)?.executePendingBindings()
        // The recursion reaches nested component views at any depth, not only direct children of
        // the root.
        if (this is ViewGroup) children.forEach { it.executePendingBindings() }
    }

    /**
     * A value from the state is written into an input only when it has one and the input is empty, or
     * the user is not in it and has typed nothing there, so typed text is never replaced by the state.
     */
    private fun SimplifiedFastInputComponentBinding.show(value: String, focused: Boolean, error: ErrorMessage?) {
        // Example: a stored email arrives while the input is unfocused, untouched and empty, so it
        // is written. If the user typed into it and left, the input is dirty and not empty, so
        // only the error is updated. A focused but empty input is still filled, and an equal value
        // is never written again.
        if (value.isNotEmpty() && (!focused && !isDirty() || textContent.isEmpty()) && value != textContent) {
            val wasDirty = isDirty()
            // Writing the content may set the dirty flag through the input's write-back. Pending
            // bindings run first and the flag is then put back as it was, so a write from the
            // state never counts as typing.
            setContent(value, error?.getErrorText(resources))
            binding.root.executePendingBindings()
            markDirty(wasDirty)
        } else {
            // Errors from the state are applied even when the value is kept.
            setError(error?.getErrorText(resources))
        }
    }

    internal fun setEmailDetailsBinding(emailDetails: List<EmailDetails>, error: ErrorMessage?) {
        // Picks the default email, otherwise the first one; with none, the empty value leaves the
        // text alone and only the error is set.
        val email = (emailDetails.firstOrNull { it.isDefault } ?: emailDetails.firstOrNull())?.email.orEmpty()
        emailBinding.show(email, binding.email.isChildFocused, error)
    }

    internal fun setUserDetailsBinding(userDetails: UserDetails, errors: Map<FieldType, ErrorMessage?>) {
        firstNameBinding.show(userDetails.firstName, binding.firstName.isChildFocused, errors[FieldType.FIRST_NAME])
        lastNameBinding.show(userDetails.lastName, binding.lastName.isChildFocused, errors[FieldType.LAST_NAME])
    }

    internal fun setPhoneNumberBinding(phoneDetails: PhoneDetails?, error: ErrorMessage?) {
        // The country follows the state whenever the phone input is unfocused and the state has a
        // country code, whether or not the number below is written.
        if (phoneDetails != null && phoneDetails.countryCode.isNotEmpty() && !binding.phoneNumber.isChildFocused) {
            updatePhoneCountry(SupportedCountry.getByCountryCode(phoneDetails.countryCode))
        }
        val number = phoneDetails?.nationalNumber.orEmpty()
        // The national number is formatted with the formatter of the country just applied before
        // it is compared with the input's text; without a formatter, the raw number is used.
        phoneBinding.show(phoneBinding.inputFormatter?.format(number) ?: number, binding.phoneNumber.isChildFocused, error)
    }

    internal fun setAddressComponentBinding(address: Address, inputErrors: Map<FieldType, ErrorMessage>) {
        // The stored address replaces the section only when it has a first line, no address input
        // has focus, nothing was typed there, and it differs from the current input. Copying the
        // state's addressId into the current address keeps the id alone from counting as a
        // difference.
        if (address.addressLine1.isNotEmpty() && !binding.address.hasFocusedChildren() && !addressBinding.isDirty() &&
            !address.equivalentTo(addressBinding.currentAddress().copy(addressId = address.addressId))
        ) {
            addressBinding.address = address
            binding.root.executePendingBindings()
            // Same order as in show: pending bindings run first, then the section's dirty flag is
            // cleared so the write does not count as typing.
            addressBinding.markDirty(false)
        }
        // Errors are applied on every call, whether or not the address was written.
        addressBinding.processErrors(inputErrors)
    }

    internal fun setCreditCardBinding(creditCardInput: CreditCardInfo, errors: Map<FieldType, ErrorMessage>) {
        // A card is written when it has either the last four digits of a saved card or a full
        // number, under the same focus, dirty and equality checks as the address.
        if ((creditCardInput.last4Digits.isNotEmpty() || creditCardInput.cardNumber.isNotEmpty()) &&
            !binding.creditCard.hasFocusedChildren() && !creditCardBinding.isDirty() &&
            !creditCardInput.uiValuesMatch(creditCardBinding.currentCard())
        ) {
            creditCardBinding.creditCardInfo = creditCardInput
            binding.root.executePendingBindings()
            creditCardBinding.markDirty(false)
        }
        creditCardBinding.processErrors(errors)
    }

    internal fun setShippingOptionsBinding(shippingData: ShippingData) {
        // A new non-collapsible binding is created on every call, and ShippingOptionSaver is
        // handed this fragment.
        binding.shippingOptions.setComponentBinding(
            ShippingOptionsComponentBinding(resources, shippingData, ShippingOptionSaver(this), collapsible = false)
        )
    }

    internal fun createOrderSummaryComponentBinding(data: OrderSummaryData) {
        // Kept in a field so theme changes and coupon errors can reach the current summary.
        orderSummaryComponentBinding = OrderSummaryComponentBinding(
            resources, data, object : OrderSummaryComponentCallbacks {
                // Items are neither removed nor recounted on this page.
                override fun onOrderItemRemoveClick(itemId: String, size: Int, itemPosition: Int) = Unit

                override fun onOrderItemQuantityChange(itemId: String, quantity: Int) = Unit

                override fun onEditOrCancelClick() {
                    viewModel.onAction(CompleteProfileAction.CompleteOrCancelClicked)
                }

                override fun applyCouponTextClicked() {
                    // The coupon input takes focus before the soft keyboard is raised.
                    binding.orderSummary.couponTextInput.requestFocus()
                    requireActivity().showSoftKeyboard()
                }

                override fun applyCoupon(couponCode: String) {
                    // The shimmer runs until the next effect, whose handler stops it first.
                    showAndStartShimmer()
                    viewModel.onAction(CompleteProfileAction.AddCouponClicked(couponCode))
                }

                override fun onCouponRemove(couponCode: String) {
                    showAndStartShimmer()
                    viewModel.onAction(CompleteProfileAction.RemoveCouponClicked(couponCode))
                }
            })
        binding.orderSummary.setComponentBinding(orderSummaryComponentBinding)
    }

    internal fun showAndStartShimmer() {
        shimmerContainer.visibility = View.VISIBLE
        shimmerContainer.startShimmer()
    }

    internal fun stopAndHideShimmer() {
        shimmerContainer.stopShimmer()
        shimmerContainer.visibility = View.GONE
    }

    internal fun onCompletePurchaseClick() {
        // The flag is cleared again by the challenge, cancel-progress, checkout-error and
        // error-dialog effects; the other effects leave it set.
        setPurchaseInProgress(true)
        // Every section is sent as it stands in the inputs, together with dirtyFields. A missing
        // phone number goes as an empty PhoneDetails, and the email is trimmed as on save.
        viewModel.onAction(
            CompleteProfileAction.CompletePurchaseAction(
                creditCard = creditCardBinding.currentCard(),
                firstName = firstNameBinding.textContent,
                lastName = lastNameBinding.textContent,
                phoneDetails = phoneBinding.phoneNumber ?: PhoneDetails(),
                email = emailBinding.textContent.trim(),
                address = addressBinding.currentAddress(),
                dirtyFields = dirtyFields(),
            )
        )
    }

    internal fun onViewOrderClick() {
        viewModel.onAction(CompleteProfileAction.ViewOrderClicked)
    }

    private fun setPurchaseInProgress(inProgress: Boolean) {
        fragmentBinding.purchaseInProgress = inProgress
        // Raised by hand so that bindings on completePurchaseInProgress pick up the new flag.
        fragmentBinding.notifyPropertyChanged(BR.completePurchaseInProgress)
    }

    internal fun onViewModelEffect(effect: CompleteProfileEffect) {
        // Every effect stops the coupon shimmer first, whatever its type.
        stopAndHideShimmer()
        when (effect) {
            is CompleteProfileEffect.PromptChallengeEffect -> {
                setPurchaseInProgress(false)
                // The challenge takes the email from the input, trimmed as on purchase.
                ChallengeFragment.create(effect.challengeId, email = emailBinding.textContent.trim())
                    .apply { setChallengeListener(this@CompleteProfileFragment) }
                    .show(parentFragmentManager)
                viewModel.onAction(CompleteProfileAction.PinChallengeViewedEvent)
            }
            is CompleteProfileEffect.InvalidCouponEffect -> {
                // Does nothing when there is no summary or coupon component; a missing error text
                // becomes an empty string.
                orderSummaryComponentBinding?.getCouponComponentBinding()?.applyError(
                    effect.couponCode, effect.errorMessage.getErrorText(requireContext()) ?: ""
                )
            }
            // The review screen is added to the back stack, so back returns to this form.
            CompleteProfileEffect.NavigateToReviewOrderEffect -> parentFragmentManager.commit {
                replace(R.id.fragment_content, OrderReviewFragment.create())
                setReorderingAllowed(true)
                addToBackStack(null)
            }
            CompleteProfileEffect.NavigateToOrderPlacedEffect -> parentFragmentManager.apply {
                // Back from the order-placed screen cannot return to the form.
                popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                commit {
                    replace(R.id.fragment_content, OrderPlacedLoaderFragment.create())
                    setReorderingAllowed(true)
                }
            }
            is CompleteProfileEffect.CancelProgressEffect -> {
                setPurchaseInProgress(false)
                // Progress is cleared before scrolling to the first section with an error.
                focusFirstError(effect.errors)
            }
            is CompleteProfileEffect.ShowCheckoutErrorEffect -> {
                setPurchaseInProgress(false)
                SDKMessageFragment.create(SDKMessageType.ErrorProcessingOrder(effect.requestId))
                    .showOrNot(parentFragmentManager, requireActivity())
            }
            is CompleteProfileEffect.ShowErrorDialogEffect -> {
                setPurchaseInProgress(false)
                AlertDialog.Builder(requireContext())
                    .setMessage(effect.errorMessage)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
            is CompleteProfileEffect.ShowErrorToast -> {
                Toast.makeText(requireContext(), effect.errorResId, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Scrolls to the first section, in form order, that has one of the errors.
     */
    private fun focusFirstError(errors: Set<FieldType>) {
        val target = when {
            FieldType.EMAIL in errors -> binding.email
            FieldType.FIRST_NAME in errors -> binding.firstName
            FieldType.LAST_NAME in errors -> binding.lastName
            FieldType.PHONE in errors -> binding.phoneNumber
            // Address and card errors are matched against their input groups, so any one of them
            // scrolls to the whole section.
            errors.any { it in FieldType.ADDRESS_INPUTS } -> binding.address
            errors.any { it in FieldType.CREDIT_CARD_INPUTS } -> binding.creditCard
            else -> return
        }
        // Posted so the scroll runs after pending layout; target.top is the section's offset
        // inside its parent view.
        binding.nestedContent.post { binding.nestedContent.smoothScrollTo(0, target.top) }
    }

    override fun onChallengeSucceeded() {
        // The verified session is bootstrapped again: a complete profile goes on to the order.
        viewModel.onAction(CompleteProfileAction.TriggerBootstrapAction)
    }

    override fun onChallengeCancelled() {
        // A cancelled challenge resets the session in the view model.
        viewModel.onAction(CompleteProfileAction.ResetSessionAction)
    }

    companion object {
        /**
         * Takes no arguments; all of the form's data comes from the view model.
         */
        fun create() = CompleteProfileFragment()
    }
}
