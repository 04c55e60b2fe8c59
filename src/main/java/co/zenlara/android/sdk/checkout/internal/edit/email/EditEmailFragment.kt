/*
 * Edits one email on the profile: the form shows an input built from the view model's state, and
 * Save or Delete taps become actions sent to the view model. The view model replies with effects
 * through onViewModelEffect, which first hides the progress overlay that each tap showed, then
 * pops back, shows a toast or message, marks the input invalid, or opens a PIN challenge. The
 * challenge's outcome returns through ChallengeListener, where success sends UpdateOrder under a
 * new overlay. State reaches the input from the stateFlow collector while resumed and, for a new
 * email, directly in onResume.
 */
package co.zenlara.android.sdk.checkout.internal.edit.email

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeFragment
import co.zenlara.android.sdk.checkout.internal.challenge.ChallengeListener
import co.zenlara.android.sdk.checkout.internal.components.input.validator.EmailProcessor
import co.zenlara.android.sdk.checkout.internal.message.SDKMessageFragment
import co.zenlara.android.sdk.checkout.internal.ui.shared.FastFragment
import co.zenlara.android.sdk.internal.Extensions.setupToolbar
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.fastViewModels
import co.zenlara.android.sdk.internal.databinding.FragmentEditEmailBinding
import co.zenlara.android.sdk.internal.design.DesignSystem
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.ComponentBindingFactory
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentBinding
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import kotlinx.coroutines.launch

/**
 * Adds an email (empty id) or replaces one. A new address is verified by PIN before it is put on
 * the order.
 */
internal class EditEmailFragment : FastFragment<EditEmailViewModel>(), ChallengeListener {

    /**
     * onViewModelEffect is passed as the effect handler, so the view model's effects are handled
     * there rather than by a collector in this class.
     */
    override val viewModel: EditEmailViewModel by fastViewModels(onViewModelEffect = ::onViewModelEffect)

    private lateinit var binding: FragmentEditEmailBinding
    /**
     * Replaced on every state render; onThemeChanged checks isInitialized because no state may
     * have been rendered yet when the theme changes.
     */
    private lateinit var emailComponentBinding: FastInputComponentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)

        // The overlay stays visible until the view model's next effect hides it.
        binding.save.setOnClickListener {
            showProgress()
            viewModel.onAction(EditEmailActions.Save)
        }

        binding.delete.setOnClickListener {
            showProgress()
            viewModel.onAction(EditEmailActions.Delete)
        }

        initToolbar()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The collector starts on each resume and stops on pause; every state it receives
                // rebuilds the email input and sets the delete button's visibility.
                viewModel.stateFlow.collect {
                    setEmailBinding(it)
                }
            }
        }

        // Sent once per view creation, not on every resume.
        viewModel.onAction(EditEmailActions.EditEmailViewedEvent)
    }

    private fun initToolbar() {
        val colors = DesignSystem.instance.currentTheme.colors
        // In this class only the toolbar's back icon sends EditEmailClosedEvent, and it does so
        // before the activity handles the back press.
        binding.toolbar.setupToolbar(
            titleRes = R.string.edit_email_nav_title,
            titleStyleRes = R.style.H3Style,
            titleTextColorRes = colors.onBackground.value,
            navigationIconRes = R.drawable.ic_back_24,
            navigationIconTintColorRes = colors.onBackground.value,
            navigationIconClickListener = {
                viewModel.onAction(EditEmailActions.EditEmailClosedEvent)
                requireActivity().onBackPressed()
            }
        )
    }

    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        initToolbar()
        // The toolbar is rebuilt for the new colours; the input binding, once it exists, takes the
        // new theme and is attached again.
        if (::emailComponentBinding.isInitialized) {
            emailComponentBinding.theme = themeStyle
            binding.emailInput.setComponentBinding(emailComponentBinding)
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty id opens the screen for a new email, drawn from the current state.
        val id = arguments?.getString(ARGUMENT_EMAIL_ID).orEmpty()
        if (id.isNotEmpty()) {
            // For a stored email the view model is asked to load it; drawing the result is left to
            // the stateFlow collector.
            viewModel.load(id)
        } else {
            // A new email is drawn from the current state right away.
            setEmailBinding(viewModel.stateFlow.value)
        }
    }

    private fun setEmailBinding(state: EditEmailState) {
        // A fresh binding is created from state.email on each call and replaces the one that
        // onThemeChanged and ShowInvalidError use.
        emailComponentBinding = createEmailComponentBinding(state.email)
        binding.emailInput.setComponentBinding(emailComponentBinding)
        // Only a stored email can be deleted.
        binding.delete.visibility = if (state.id.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun createEmailComponentBinding(data: FastInputComponentData): FastInputComponentBinding {
        return ComponentBindingFactory.fastInputComponentBinding(data, resources) {
            title = resources.getString(R.string.edit_email_nav_title)
            processor = EmailProcessor()
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    private fun showProgress() {
        binding.actionBackground.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.actionBackground.visibility = View.GONE
    }

    private fun onViewModelEffect(effect: EditEmailEffect) {
        // Runs for every effect, the PIN challenge included, so the overlay is gone while the
        // challenge is shown.
        hideProgress()
        when (effect) {
            // Both results leave the screen by popping it from the parent's back stack.
            EditEmailEffect.Saved, EditEmailEffect.Deleted -> parentFragmentManager.popBackStack()
            EditEmailEffect.CannotDeleteDefaultEmail -> showToast(R.string.profile_cannot_delete_default_contact)
            EditEmailEffect.CannotDeleteOrderEmail -> showToast(R.string.delete_order_email)
            EditEmailEffect.ShowInvalidError -> {
                // The invalid-email event goes back to the view model before the current input
                // binding is switched to its error state.
                viewModel.onAction(EditEmailActions.InvalidEmailEvent)
                emailComponentBinding.errorEnabled = true
            }
            is EditEmailEffect.ShowConvertedError -> showMessage(effect.resId)
            is EditEmailEffect.ShowNetworkError -> {
                // A backend code is shown through its i18n string when there is one.
                if (effect.errorMessageCode.isBlank()) {
                    // A blank code, including the default empty one, falls back to the generic
                    // message.
                    showMessage(R.string.errorissuesAtTheMoment)
                } else {
                    showMessage(ErrorMessage.I18N(effect.errorMessageCode).getErrorTextId(requireContext()))
                }
            }
            is EditEmailEffect.ShowPinChallenge -> {
                // The challenge gets its id and the new email; registering this fragment routes
                // the outcome to onChallengeSucceeded or onChallengeCancelled.
                ChallengeFragment
                    .create(effect.challengeId, email = effect.updatedValue)
                    .apply { setChallengeListener(this@EditEmailFragment) }
                    .show(parentFragmentManager)
            }
        }
    }

    override fun onChallengeSucceeded() {
        // The overlay hidden by the challenge effect is shown again until the view model's next
        // effect hides it.
        showProgress()
        viewModel.onAction(EditEmailActions.UpdateOrder)
    }

    override fun onChallengeCancelled() {
        // A cancelled challenge sends nothing to the view model, so the new email is not put on
        // the order.
        hideProgress()
    }

    private fun showToast(@StringRes messageResId: Int) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }

    private fun showMessage(@StringRes messageResId: Int) {
        SDKMessageFragment
            .createCloseActionMessage(summary = messageResId)
            .showOrNot(parentFragmentManager, requireActivity())
    }

    companion object {
        private const val ARGUMENT_EMAIL_ID = "id"

        /**
         * Pass an empty id to open the screen for a new email.
         */
        fun create(id: String): EditEmailFragment {
            // The id is stored as a string argument; onResume reads it with orEmpty, so a missing
            // argument acts like an empty id.
            return EditEmailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_EMAIL_ID, id)
                }
            }
        }
    }
}
