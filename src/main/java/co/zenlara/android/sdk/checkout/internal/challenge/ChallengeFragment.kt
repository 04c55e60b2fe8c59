/*
 * Shows a non-cancelable bottom-sheet dialog where the user enters a PIN challenge. It shows the
 * email the challenge went to, lets the user resend or cancel, and reports cancel and success to
 * an optional ChallengeListener. create stores the challenge id and the optional email in the
 * arguments. onViewCreated binds the view model through the hosting FastCheckoutActivity, loads
 * the challenge info, builds the component binding and then starts lifecycle-scoped collectors.
 * View model effects arrive in onViewModelEffect, while clicks and a completed PIN are sent to the
 * view model as actions. The internal helpers switch the layout between input, progress and
 * email-sent states and turn failed results into display text.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionManager
import co.zenlara.android.sdk.checkout.internal.FastCheckoutActivity
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.databinding.FragmentChallengeBinding
import co.zenlara.android.sdk.internal.design.ThemeCurrentMode
import co.zenlara.android.sdk.internal.design.component.input.ErrorMessage
import co.zenlara.android.sdk.internal.design.model.ThemeStyle
import co.zenlara.android.sdk.internal.service.ChallengeResult
import co.zenlara.android.sdk.internal.utils.FastBottomSheetDialogFragment
import co.zenlara.android.sdk.internal.common.mvi.fastViewModels
import kotlinx.coroutines.launch

internal class ChallengeFragment : FastBottomSheetDialogFragment<ChallengeViewModel>(), ChallengeFragmentClickListener {

    /**
     * Every effect the view model emits is handled by onViewModelEffect.
     */
    override val viewModel: ChallengeViewModel by fastViewModels(onViewModelEffect = ::onViewModelEffect)

    override val fragmentTag: String
        get() = ChallengeFragment::class.java.simpleName

    /**
     * Stays null until setChallengeListener is called, and cancel or success effects that arrive
     * before then reach no one.
     */
    private var challengeListener: ChallengeListener? = null

    /**
     * Assigned in onCreateView, so every member that reads it must run after that point.
     */
    lateinit var binding: FragmentChallengeBinding

    override val dialogTopMargin: Int
        get() = resources.getDimensionPixelSize(R.dimen.spacing_max)

    companion object{

        private const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"

        private const val EXTRA_EMAIL = "EXTRA_EMAIL"

        fun create(
            challengeId: String?,
            email: String? = null
        ): ChallengeFragment = ChallengeFragment().apply {
            // Back presses and outside touches cannot close the sheet, so the user leaves through
            // onCloseClicked, which sends CancelChallengeAction.
            isCancelable = false
            arguments = Bundle().apply {
                putString(EXTRA_CHALLENGE_ID, challengeId)
                // The key is stored only for a non-null email; otherwise getString returns null,
                // orEmpty turns that into "", and the email is taken from the view model.
                if(email != null){
                    putString(EXTRA_EMAIL, email)
                }
            }
        }
    }

    override var expandContent: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentChallengeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as FastCheckoutActivity).checkoutComponent.bind(viewModel)

        // If create was given a null challenge id, no challenge info is loaded here.
        arguments?.getString(
            EXTRA_CHALLENGE_ID
        )?.let {
            viewModel.loadChallengeInfo(challengeId = it)
        }

        binding.componentBinding = viewModel.createChallengeFragmentBinding(
            challengeFragmentClickListener = this@ChallengeFragment,
            onPinTextChanged = binding.pinChallenge
        )

        observeChallengeInput()
        observeChallengeStatus()
        observeResendEmailStatus()

        // Gives the PIN field focus so typing can begin straight away.
        binding.pinChallenge.requestChildFocus()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onThemeChanged(theme: ThemeCurrentMode, themeStyle: ThemeStyle) {
        binding.componentBinding?.updateTheme(themeStyle)
    }

    fun setChallengeListener(challengeListener: ChallengeListener) {
        this.challengeListener = challengeListener
    }

    internal fun onViewModelEffect(effect: ChallengeEffect) {

        when(effect){

            is EmailLoaded -> {
                binding.componentBinding?.targetEmail = effect.email
            }

            OnChallengeCancelled -> {
                challengeListener?.onChallengeCancelled()
                closeDialog()
            }

            // Success does not close the sheet here; handleChallengeValidated does that.
            OnChallengeSucceeded -> {
                challengeListener?.onChallengeSucceeded()
            }

        }
    }

    private fun observeChallengeInput() {

        // Each collector has its own launch so they run side by side. repeatOnLifecycle cancels
        // them when the state falls below RESUMED and restarts them on the next resume.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                clearPinErrorOnEmpty()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observePinInput()
            }
        }

        val inputEmail = arguments?.getString(EXTRA_EMAIL).orEmpty()

        // An absent, empty or whitespace-only email is observed from the view model; otherwise the
        // passed email is shown directly, and is the one a resend goes to.
        if(inputEmail.isBlank()) {
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    loadChallengeEmail()
                }
            }
        } else {
            binding.componentBinding?.targetEmail = inputEmail
            viewModel.email = inputEmail
        }

    }

    private fun observeChallengeStatus() {

        viewLifecycleOwner.lifecycleScope.launch {

            // STARTED rather than RESUMED, so status updates are still collected while the
            // fragment is paused but visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ChallengeStatusCollection(this@ChallengeFragment)()
            }

        }
    }

    /**
     * Maps a failed result to user-facing text. A WrongPin result that carries a challenge id also
     * reloads that challenge before returning the wrong-PIN message.
     */
    internal fun processError(result: ChallengeResult): String {

        return when (result) {

            is ChallengeResult.WrongPin -> {
                result.challengeId?.let {
                    viewModel.loadChallengeInfo(it)
                }

                getString(R.string.wrong_pin)
            }

            is ChallengeResult.ApiErrorResponse -> {
                val errorCode = with(Extensions) { result.errorCode.convertTo18nResourceId() }
                val error18nResource = ErrorMessage.I18N.getErrorTextId(
                    requireContext(),
                    errorCode
                )
                // A result of 0 means no text resource exists for this code, so the generic
                // message is shown.
                if (error18nResource != 0) {
                    getString(error18nResource)
                } else {
                    getString(R.string.captionsomethingWentWrong)
                }
            }

            else -> getString(R.string.captionsomethingWentWrong)
        }
    }

    private fun observeResendEmailStatus() {

        viewLifecycleOwner.lifecycleScope.launch {

            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                ResendStatusCollection(this@ChallengeFragment)()
            }

        }
    }

    override fun onResendEmailClicked(view: View) {
        viewModel.onAction(ResendEmailAction)
    }

    override fun onCloseClicked() {
        viewModel.onAction(CancelChallengeAction)
    }

    /**
     * With hide = true, the alternative message and the resend link become INVISIBLE, keeping
     * their space, and the email-sent notice becomes VISIBLE. With hide = false this is reversed,
     * and the notice becomes GONE.
     */
    internal fun hideResend(hide: Boolean) {

        val container = binding.container
        val resendGone = ConstraintSet.INVISIBLE
        val resendVisible = ConstraintSet.VISIBLE

        val sentGone = ConstraintSet.GONE
        val sentVisible = ConstraintSet.VISIBLE

        val visibility = if(hide) resendGone else resendVisible
        val sentVisibility = if(hide) sentVisible else sentGone

        // If pinAltMessage already has the target visibility, nothing is changed, so repeated
        // calls do not start extra transitions.
        if (binding.pinAltMessage.visibility == visibility) {
            return
        }

        // Cloning the container's current constraints means applyTo changes only the visibilities
        // set below.
        val set = ConstraintSet().apply {
            clone(container)
        }

        // Must come before applyTo so the change is animated rather than applied instantly.
        TransitionManager.beginDelayedTransition(container)

        set.setVisibility(binding.pinAltMessage.id, visibility)
        set.setVisibility(binding.resendEmail.id, visibility)
        set.setVisibility(binding.emailSent.id, sentVisibility)
        set.applyTo(container)
    }

    /**
     * With show = true, the PIN input becomes INVISIBLE, so the layout keeps its size, and the
     * progress container appears. With show = false the input returns and progress becomes GONE.
     * There is no early return, so every call runs a transition.
     */
    internal fun showProgress(show: Boolean) {
        val container = binding.container
        val progressGone = ConstraintSet.GONE
        val progressVisible = ConstraintSet.VISIBLE

        val challengeVisible = ConstraintSet.VISIBLE
        val challengeGone = ConstraintSet.INVISIBLE

        val challengeVisibility = if(show) challengeGone else challengeVisible
        val progressVisibility = if(show) progressVisible else progressGone

        val set = ConstraintSet().apply {
            clone(container)
        }

        TransitionManager.beginDelayedTransition(container)
        set.setVisibility(binding.pinChallenge.id, challengeVisibility)
        set.setVisibility(binding.progressContainer.id, progressVisibility)
        set.applyTo(container)
    }

    internal fun onPinInputComplete(pin: String) {
        // The full PIN string is passed unchanged to the view model.
        viewModel.onAction(SendChallengeAction(pin))
    }

    internal fun handleChallengeValidated() {
        closeDialog()
    }

    private fun closeDialog() {
        // Dismisses the fragment and also dismisses its dialog directly, if one exists.
        dismiss()
        dialog?.dismiss()
    }
}
