/*
 * Drives a screen that either adds a new credit card or edits and deletes a saved one. Which form
 * it shows depends on whether the state's id is empty. onResume reads the "id" argument and either
 * renders the add form from the current state or asks the view model to load that payment. A state
 * collector that runs while the screen is resumed then re-renders the matching form. Save and
 * Delete raise a progress overlay, and every view-model effect lowers it before it marks field
 * errors, shows a toast or dialog, or pops the back stack. The lateinit input bindings are created
 * by the two render methods and reused by the theme and error handlers, so those handlers rely on
 * the matching form having been rendered.
 */
package co.zenlara.android.sdk.checkout.internal.edit.payment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.components.databinding.CreditCardComponentBinding
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CreditCardType
import co.zenlara.android.sdk.checkout.internal.components.input.validator.CreditCardExpirationProcessor
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.profile.FieldType
import co.zenlara.android.sdk.checkout.internal.ui.CountrySelectorFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.Extensions.setupToolbar
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.fastViewModels
import co.zenlara.android.sdk.internal.databinding.FragmentEditPaymentBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.EmptyContentProcessor
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.SupportedCountryUpdate
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.design.model.typography.TypographyStyle
import kotlinx.coroutines.launch

internal class EditPaymentFragment :
    FastFragment<EditPaymentViewModel>() {

    /**
     * Every effect the view model emits is routed to onViewModelEffect, which is the only place
     * the progress overlay is hidden.
     */
    override val viewModel: EditPaymentViewModel by fastViewModels(onViewModelEffect = ::onViewModelEffect)
    private lateinit var binding: FragmentEditPaymentBinding
    /**
     * Assigned only in setNewCardView, and replaced with a fresh instance on each new-card render.
     * The new-card error branches read it with no isInitialized check, so they expect the add form
     * to have been rendered.
     */
    private lateinit var creditCardComponentBinding: CreditCardComponentBinding
    /**
     * This and the two fields below are assigned only in setExistingCardView, and each
     * existing-card render replaces them with new instances.
     */
    private lateinit var savedCardExpiryComponentBinding: FastInputComponentBinding
    private lateinit var savedCardZipComponentBinding: FastInputComponentBinding
    private lateinit var savedCardCvvComponentBinding: FastInputComponentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEditPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)

        initToolbar()
        initProgressCircular()
        // The overlay stays up until the next effect arrives, because hideProgress is called only
        // at the top of onViewModelEffect.
        binding.save.setOnClickListener {
            showProgress()
            viewModel.onAction(EditPaymentActions.Save)
        }

        binding.delete.setOnClickListener {
            showProgress()
            viewModel.onAction(EditPaymentActions.Delete)
        }

        // Sent once each time the view is created, not on every resume.
        viewModel.onAction(EditPaymentActions.PaymentScreenViewedEvent)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause. A StateFlow hands the
            // current value to each new collector, so the form is rebuilt on every resume even
            // when the state has not changed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Re-render the card form whenever the state changes
                viewModel.stateFlow.collect { state ->
                    if (state.id.isEmpty()) {
                        // An empty id means no saved payment is being edited, for example after
                        // create(""), so the add form is shown.
                        setNewCardView(state)
                    } else {
                        setExistingCardView(state)
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        // Colors are read from the theme current at call time, which is why onThemeChanged calls
        // this again.
        val theme = DesignSystem.getInstance().currentTheme
        val colors = theme.colors
        binding.toolbar.setupToolbar(
            R.string.edit_payment_nav_title,
            R.style.H3Style,
            colors.onBackground.value,
            R.drawable.ic_back_24,
            colors.onBackground.value
        ) {
            // The toolbar's navigation icon behaves like the system back button.
            requireActivity().onBackPressed()
        }
    }

    private fun initProgressCircular() {
        val theme = DesignSystem.getInstance().currentTheme
        val colors = theme.colors
        // A single-color ColorStateList tints the spinner the same in every view state.
        val circularProgressColor = ColorStateList.valueOf(colors.onSecondary.value)
        binding.progressCircular.indeterminateTintList = circularProgressColor
    }

    /**
     * Reapplies theme colors, then re-renders the form for the current state; that render
     * recreates the bindings for the visible mode. The isInitialized checks skip bindings of a
     * mode that was never rendered. Bindings of the other mode, if they were created earlier, are
     * restyled even though they are hidden.
     */
    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        initToolbar()
        initProgressCircular()
        setCardBinding()
        if (this::creditCardComponentBinding.isInitialized) {
            creditCardComponentBinding.theme = themeStyle
            binding.creditCard.setComponentBinding(creditCardComponentBinding)
        }
        if (this::savedCardExpiryComponentBinding.isInitialized) {
            savedCardExpiryComponentBinding.theme = themeStyle
            binding.expiration.setComponentBinding(savedCardExpiryComponentBinding)
        }
        if (this::savedCardZipComponentBinding.isInitialized) {
            savedCardZipComponentBinding.theme = themeStyle
            binding.zipCode.setComponentBinding(savedCardZipComponentBinding)
        }
        if (this::savedCardCvvComponentBinding.isInitialized) {
            savedCardCvvComponentBinding.theme = themeStyle
            binding.cvv.setComponentBinding(savedCardCvvComponentBinding)
        }
    }

    override fun onResume() {
        super.onResume()

        // A missing arguments bundle and a missing "id" key both become "", so both take the
        // new-card path.
        val paymentId = arguments?.getString("id") ?: ""

        if (paymentId.isEmpty()) {
            // A new card needs no loading, so the add form is built straight from the current
            // state.
            setCardBinding()
        } else {
            // The existing-card form is not drawn here. It appears when the loaded state reaches
            // the collector, and the load is repeated on every resume.
            viewModel.load(paymentId)
        }
    }

    private fun showProgress() {
        // The overlay's visibility is the only record that an action is in progress.
        binding.actionBackground.isVisible = true
    }

    private fun hideProgress() {
        binding.actionBackground.isVisible = false
    }

    private fun setCardBinding() {
        // Reads a single snapshot of the state rather than collecting, so this renders once with
        // whatever state is current.
        val state = viewModel.stateFlow.value

        if (state.id.isEmpty()) {
            setNewCardView(state)
        } else {
            setExistingCardView(state)
        }
    }

    /**
     * Hides the saved-card section and the Delete button, then builds a fresh card binding from
     * the state's card data. The callback passed as the third argument opens the country selector
     * for the zip field.
     */
    internal fun setNewCardView(state: EditPaymentState) {
        binding.existingPaymentContainer.isVisible = false
        binding.creditCard.isVisible = true
        binding.delete.isVisible = false
        creditCardComponentBinding = CreditCardComponentBinding(
            state.creditCardData,
            resources,
            {
                // The chosen country reaches the view model as UpdateCountryAction, and the
                // resulting state change re-renders the form through the collector.
                showCountryFragment(zipCountryUpdateListener)
            }
        )
        binding.creditCard.setComponentBinding(creditCardComponentBinding)
    }

    /**
     * Shows the saved-card section and the Delete button. The card number appears only as a
     * read-only label, with an icon chosen from state.brand. Expiry, CVV and zip are rebuilt as
     * editable inputs and stored in the saved-card fields that the effect handlers use.
     */
    internal fun setExistingCardView(state: EditPaymentState) {
        binding.existingPaymentContainer.isVisible = true
        binding.creditCard.isVisible = false
        binding.delete.isVisible = true
        binding.paymentTitle.setComponentBinding(
            ComponentBindingFactory.fastTextComponentBinding {
                variant = TypographyStyle.LABEL1
            }
        )
        val cardData = state.creditCardData
        binding.cardIcon.setImageResource(
            CreditCardType.getByBrandString(state.brand).iconEnabled
        )
        binding.lastFour.setComponentBinding(
            ComponentBindingFactory.fastTextComponentBinding {
                // The label is the last_four_bullets resource, then a single space, then whatever
                // cardNumber.text holds for the saved card.
                text = resources.getString(R.string.last_four_bullets) + " " + cardData.cardNumber.text
                variant = TypographyStyle.LABEL1
            }
        )
        savedCardExpiryComponentBinding = ComponentBindingFactory.fastInputComponentBinding(
            cardData.cardExpiry,
            resources
        ) {
            title = resources.getString(R.string.inputTextcreditCardExpirationplaceholder)
            // Text typed here passes through CreditCardExpirationProcessor, and input length is
            // capped by MAX_CARD_EXPIRY_LEN.
            processor = CreditCardExpirationProcessor()
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Expiry uses NEXT to move focus onward, while the CVV and zip inputs finish with
            // DONE.
            imeOptions = EditorInfo.IME_ACTION_NEXT
            // Start and end padding are zeroed on all three saved-card inputs.
            paddingStart = 0
            paddingEnd = 0
            maxLength = Constants.MAX_CARD_EXPIRY_LEN
        }
        binding.expiration.setComponentBinding(savedCardExpiryComponentBinding)
        savedCardCvvComponentBinding = ComponentBindingFactory.fastInputComponentBinding(
            state.creditCardData.cardCvv,
            resources
        ) {
            title = resources.getString(R.string.inputTextcreditCardCVCplaceholder)
            // Uses the same required-field rule as the zip input, so an empty value reports
            // field_is_required.
            processor = EmptyContentProcessor(R.string.field_is_required)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            imeOptions = EditorInfo.IME_ACTION_DONE
            paddingStart = 0
            paddingEnd = 0
            maxLength = Constants.MAX_CARD_CVV_LEN
        }
        binding.cvv.setComponentBinding(savedCardCvvComponentBinding)
        savedCardZipComponentBinding = ComponentBindingFactory.fastInputComponentBinding(
            cardData.cardZipCode,
            resources
        ) {
            title = resources.getString(R.string.inputTextcreditCardZiptitle)
            // The start icon shows the state's country drawable, and tapping it opens the same
            // country selector as the add form.
            drawableProvider = cardData.countryDrawable
            startIconDrawableListener = View.OnClickListener {
                showCountryFragment(zipCountryUpdateListener)
            }
            processor = EmptyContentProcessor(R.string.field_is_required)
            maxLength = Constants.MAX_CARD_ZIP_LEN
            paddingStart = 0
            paddingEnd = 0
            // Uses the text input class rather than the number class used for expiry and CVV, so
            // the zip field accepts letters as well as digits.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
        binding.zipCode.setComponentBinding(savedCardZipComponentBinding)
    }

    private fun showCountryFragment(listener: SupportedCountryUpdate) {
        // A new selector is created on every tap, and the listener is handed to it through its
        // constructor.
        val countryFragment = CountrySelectorFragment(listener)
        countryFragment.show(parentFragmentManager)
    }

    /**
     * Property initializers run when the fragment is constructed, so this listener exists before
     * either form can reference it.
     */
    private val zipCountryUpdateListener = SupportedCountryUpdate { country ->
        viewModel.onAction(EditPaymentActions.UpdateCountryAction(country))
    }

    /**
     * Hides the overlay first, so every effect, whether it reports success or an error, ends the
     * in-progress state.
     */
    internal fun onViewModelEffect(effect: EditPaymentEffect) {
        hideProgress()

        when (effect) {
            // Card errors
            EditPaymentEffect.ShowNewCardNumberError -> {
                // apply returns the same object, so this assignment writes back the existing
                // binding. It is notifyChange that makes the view show the error.
                creditCardComponentBinding.creditCardNumberBinding = creditCardComponentBinding.creditCardNumberBinding.apply {
                    errorEnabled = true
                    notifyChange()
                }
            }
            EditPaymentEffect.ShowNewCardExpiryError -> {
                creditCardComponentBinding.creditCardExpiryBinding = creditCardComponentBinding.creditCardExpiryBinding.apply {
                    errorEnabled = true
                    notifyChange()
                }
            }
            EditPaymentEffect.ShowNewCardZipError -> {
                creditCardComponentBinding.creditCardZipBinding = creditCardComponentBinding.creditCardZipBinding.apply {
                    errorEnabled = true
                    notifyChange()
                }
            }
            EditPaymentEffect.ShowNewCardCVVError -> {
                creditCardComponentBinding.creditCardCvvBinding = creditCardComponentBinding.creditCardCvvBinding.apply {
                    errorEnabled = true
                    notifyChange()
                }
            }
            EditPaymentEffect.ShowSavedCardCVVError -> {
                // run changes the stored saved-card binding in place, with no reassignment, before
                // notifying the view.
                savedCardCvvComponentBinding.run {
                    errorEnabled = true
                    notifyChange()
                }
            }
            EditPaymentEffect.ShowSavedCardZipError -> {
                savedCardZipComponentBinding.run {
                    errorEnabled = true
                    notifyChange()
                }
            }
            EditPaymentEffect.ShowSavedCardExpiryError -> {
                savedCardExpiryComponentBinding.run {
                    errorEnabled = true
                    notifyChange()
                }
            }
            is EditPaymentEffect.ShowSavedPaymentBackendErrorMessage -> {
                // Backend errors for the saved-card form go to fields that exist on that form.
                handleSavedPaymentError(effect)
            }
            EditPaymentEffect.OrderUpdatedProfileFetchFailed -> {
                // These two toasts report partial outcomes, and the screen stays open.
                showToast(R.string.order_updated_profile_not_fetched)
            }
            EditPaymentEffect.PaymentUpdatedOrderUpdateFailed -> {
                showToast(R.string.payment_saved_order_not_updated)
            }
            // General error
            EditPaymentEffect.ShowNetworkError -> showMessage(R.string.errorissuesAtTheMoment)

            is EditPaymentEffect.ShowNewPaymentBackendErrorMessage -> {
                handleNewPaymentError(effect)
            }

            // A successful save closes the screen by popping it off the back stack, the same as a
            // successful delete.
            EditPaymentEffect.PaymentSaved -> parentFragmentManager.popBackStack()
            // Refused deletes keep the screen open, and only a short toast explains why.
            EditPaymentEffect.CannotDeleteDefaultPayment -> showToast(R.string.delete_default_payment)
            EditPaymentEffect.CannotDeleteOrderPayment -> showToast(R.string.delete_order_payment)
            EditPaymentEffect.PaymentDeleted -> parentFragmentManager.popBackStack()
        }
    }

    private fun showToast(@StringRes messageResId: Int) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }

    /**
     * effect.error pairs a FieldType with an error whose getErrorText(resources) may return null.
     * In that case a local per-field message is used instead. Field types without a branch fall
     * back to a generic dialog.
     */
    private fun handleNewPaymentError(effect: EditPaymentEffect.ShowNewPaymentBackendErrorMessage) {
        when (effect.error.first) {
            FieldType.CREDIT_CARD_NUMBER -> {
                creditCardComponentBinding.creditCardNumberBinding = creditCardComponentBinding.creditCardNumberBinding.apply {
                    // For example, if getErrorText returns null for a number error, the number
                    // field shows coin_invalid_number.
                    backendErrorMessage = effect.error.second.getErrorText(resources) ?: resources.getString(R.string.coin_invalid_number)
                    errorEnabled = true
                }
            }
            FieldType.CREDIT_CARD_EXPIRATION -> {
                creditCardComponentBinding.creditCardExpiryBinding = creditCardComponentBinding.creditCardExpiryBinding.apply {
                    backendErrorMessage = effect.error.second.getErrorText(resources) ?: resources.getString(R.string.coin_invalid_expiry_date)
                    errorEnabled = true
                }
            }
            FieldType.CREDIT_CARD_CVC -> {
                creditCardComponentBinding.creditCardCvvBinding = creditCardComponentBinding.creditCardCvvBinding.apply {
                    backendErrorMessage = effect.error.second.getErrorText(resources) ?: resources.getString(R.string.coin_invalid_cvc)
                    errorEnabled = true
                }
            }
            FieldType.CREDIT_CARD_ZIPCODE -> {
                creditCardComponentBinding.creditCardZipBinding = creditCardComponentBinding.creditCardZipBinding.apply {
                    backendErrorMessage = effect.error.second.getErrorText(resources) ?: resources.getString(R.string.coin_invalid_zip_code)
                    errorEnabled = true
                }
            }
            else -> showMessage(R.string.genericErrorMessage)
        }
    }

    /**
     * There is no CREDIT_CARD_NUMBER branch because the saved card's number is not editable. That
     * field type, like any other without a branch, ends up in the generic dialog.
     */
    private fun handleSavedPaymentError(
        effect: EditPaymentEffect.ShowSavedPaymentBackendErrorMessage
    ) {
        when (effect.error.first) {
            FieldType.CREDIT_CARD_EXPIRATION -> {
                savedCardExpiryComponentBinding.run {
                    backendErrorMessage = effect.error.second.getErrorText(resources) ?: resources.getString(R.string.coin_invalid_expiry_date)
                    errorEnabled = true
                }
            }
            FieldType.CREDIT_CARD_CVC -> {
                savedCardCvvComponentBinding.run {
                    backendErrorMessage = effect.error.second.getErrorText(resources) ?: resources.getString(R.string.coin_invalid_cvc)
                    errorEnabled = true
                }
            }
            FieldType.CREDIT_CARD_ZIPCODE -> {
                savedCardZipComponentBinding.run {
                    backendErrorMessage = effect.error.second.getErrorText(resources) ?: resources.getString(R.string.coin_invalid_zip_code)
                    errorEnabled = true
                }
            }
            else -> showMessage(R.string.genericErrorMessage)
        }
    }

    private fun showMessage(@StringRes messageResId: Int) {
        // The dialog's title uses the empty_string resource and its body uses messageResId.
        // showOrNot is given both the parent fragment manager and the activity.
        SDKMessageFragment.createCloseActionMessage(
            R.string.empty_string,
            messageResId
        ).showOrNot(parentFragmentManager, requireActivity())
    }

    companion object {
        /**
         * Puts the id under the "id" key that onResume reads. An empty id opens the add form, and
         * any other value loads that saved payment.
         */
        fun create(id: String): EditPaymentFragment = EditPaymentFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
            }
        }
    }
}
