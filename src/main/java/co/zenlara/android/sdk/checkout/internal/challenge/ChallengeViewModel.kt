/*
 * Drives a PIN challenge screen, where onAction routes UI actions to submit a code, resend the
 * challenge email, or cancel. Submitting sets the state to PENDING, then either emits a success
 * effect and sets COMPLETE, or stores an ERROR holding the API result. Resending marks the status
 * SENT, asks the API for a new challenge id using the current email, and schedules a timed reset
 * back to IDLE. loadChallengeInfo supplies the id the submit path sends, and loadEmail fills the
 * address a resend uses.
 */
package co.zenlara.android.sdk.checkout.internal.challenge

import androidx.lifecycle.viewModelScope

import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.design.component.pin.OnPinTextChangedListener
import co.zenlara.android.sdk.internal.service.ChallengeResult
import co.zenlara.android.sdk.internal.service.CheckoutApi

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class ChallengeViewModel : ViewModelBase<ChallengeState, ChallengeAction, ChallengeEffect>(
    ChallengeState(INCOMPLETE),
) {

    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    @Inject
    internal lateinit var checkoutStateProvider: CheckoutStateProvider

    internal var email = ""
    /**
     * Set by loadChallengeInfo and overwritten by each resend response; a submit always sends
     * whichever value is current at that moment.
     */
    private var challengeId: String = ""

    private var binding: ChallengeFragmentBinding? = null

    private var resendCleanupJob: Job? = null

    override fun onAction(action: ChallengeAction) {
        when {
            action == ResendEmailAction -> resendEmail()
            action == CancelChallengeAction -> emitEffect(OnChallengeCancelled)
            action is SendChallengeAction -> {
                sendEvent(V1EventName.EVENT_NAME_FE_PIN_ENTERED)
                sendChallenge(action.challenge)
            }
        }
    }

    private fun sendChallenge(challenge: String) {
        setState { copy(PENDING) }
        viewModelScope.launch {
            val result = checkoutApi.attemptChallenge(
                challenge,
                challengeId,
            )
            if (result == ChallengeResult.Validated) {
                emitEffect(OnChallengeSucceeded)
                // Builds a fresh state instead of copying, so every other field, such as
                // resendStatus, goes back to its constructor default.
                setState { ChallengeState(COMPLETE) }
            } else {
                setState { copy(ERROR(result)) }
            }
        }
    }

    private fun resendEmail() {
        setState { copy(resendStatus = ResendStatus.SENT) }
        enqueueResendCleanup()
        viewModelScope.launch(Dispatchers.IO) {
            // The new id lands only when this IO call returns, so a code submitted before then
            // still goes out with the previous id.
            challengeId = checkoutApi.resendChallengeEmail(email)
        }
    }

    private fun enqueueResendCleanup() {
        // Cancelling the earlier timer makes each resend restart the full 10-second window, so an
        // older timer cannot flip SENT back to IDLE early.
        resendCleanupJob?.cancel()
        resendCleanupJob = viewModelScope.launch {
            flow {
                val ms = cleanResendTime()
                delay(ms)
                emit(true)
            }.collect {
                setState { copy(resendStatus = ResendStatus.IDLE) }
            }
        }
    }

    private fun sendEvent(eventName: V1EventName) {
        viewModelScope.launch(context = Dispatchers.IO) { checkoutApi.sendEvent(*arrayOf(eventName)) }
    }

    // Falls back to the stored email when the session has none
    internal suspend fun loadEmail() {
        email = checkoutStateProvider.authProvider.session.sessionInfo?.email.orEmpty()
            .ifEmpty { checkoutStateProvider.fetchStoredEmail().email }
        emitEffect(EmailLoaded(email = email))
    }

    fun loadChallengeInfo(challengeId: String) {
        this.challengeId = challengeId
    }

    fun createChallengeFragmentBinding(
        challengeFragmentClickListener: ChallengeFragmentClickListener,
        onPinTextChanged: OnPinTextChangedListener,
    ): ChallengeFragmentBinding {
        // The binding is cached for the view model's lifetime, so later calls return the first one
        // and ignore the listeners passed in.
        if (binding == null) {
            binding = ChallengeFragmentBinding(challengeFragmentClickListener, onPinTextChanged)
        }
        return binding!!
    }

    companion object {
        private const val CLEAN_RESEND_TIME = 10000L

        fun cleanResendTime(): Long = CLEAN_RESEND_TIME
    }
}
