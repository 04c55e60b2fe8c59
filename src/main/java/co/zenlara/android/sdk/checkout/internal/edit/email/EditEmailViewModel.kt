/*
 * Backs a screen for adding or editing one profile email. load() fills the state from the cached
 * profile, and onAction() sends each user action to saving, deleting, moving the order to the
 * typed email, or an analytics event. save() either adds a new email or skips unchanged text.
 * UpdateOrder refetches the profile, points the order at the entry matching the typed text, then
 * deletes the previously loaded entry. Network outcomes reach the screen as effects, from
 * coroutines launched in viewModelScope.
 */
package co.zenlara.android.sdk.checkout.internal.edit.email

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.StartTimer
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.profile.EmailDetails
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class EditEmailViewModel : ViewModelBase<EditEmailState, EditEmailActions, EditEmailEffect>(EditEmailState()) {

    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    @Inject
    internal lateinit var globalEffects: MutableSharedFlow<BaseServiceEffect>

    fun load(id: String) {
        // An empty id emits a network error and leaves the state at its defaults.
        if (id.isEmpty()) {
            emitEffect(EditEmailEffect.ShowNetworkError())
            return
        }

        // If no cached entry has this id, neither the state nor any effect changes.
        checkoutApi.latestProfile().emailDetails.find { it.id == id }?.also { emailDetails ->
            setState {
                copy(
                    email = FastInputComponentData(
                        text = emailDetails.email,
                        valid = emailDetails.email.isNotEmpty()
                    ),
                    id = emailDetails.id,
                    default = emailDetails.isDefault
                )
            }
        }
    }

    override fun onAction(action: EditEmailActions) {
        when (action) {
            EditEmailActions.Delete -> delete()
            EditEmailActions.Save -> {
                // The event is sent before save() runs, so it fires even when save() returns early
                // for invalid or unchanged input.
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_EDIT_DETAIL_SAVED)
                save()
            }
            EditEmailActions.UpdateOrder -> updateProfile()
            EditEmailActions.EditEmailClosedEvent -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_EDIT_DETAIL_CLOSED)
            EditEmailActions.EditEmailViewedEvent -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_EMAIL_EDIT_DETAIL_VIEWED)
            EditEmailActions.InvalidEmailEvent -> sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_EMAIL_INVALID)
        }
    }

    private fun updateProfile() {
        val emailSelected = stateFlow.value.email.text.trim().lowercase()
        viewModelScope.launch {
            val result = checkoutApi.fetchUserProfileWithPaymentInfo()
            if (result is ProfileResponseSuccess) {
                updateOrder(emailSelected)
            } else {
                emitEffect(EditEmailEffect.ShowNetworkError())
            }
        }
    }

    private fun updateOrder(emailSelected: String) {
        // Exact match against the freshly fetched profile; with no match the order is left
        // unchanged and a network error is shown.
        val updatedEmail = checkoutApi.latestProfile().emailDetails.find { it.email == emailSelected }
            ?: run {
                emitEffect(EditEmailEffect.ShowNetworkError())
                return
            }
        // With a loaded id, the edited entry is removed once the order uses the new email, and the
        // screen then gets Deleted or a delete error instead of Saved.
        val oldEmailId = stateFlow.value.id
        viewModelScope.launch {
            val result = checkoutApi.updateOrderEmail(updatedEmail)
            if (result is OrderResponseSuccess) {
                globalEffects.emit(StartTimer)
                if (oldEmailId.isNotEmpty()) {
                    delete()
                } else {
                    emitEffect(EditEmailEffect.Saved)
                }
            } else {
                emitEffect(EditEmailEffect.ShowNetworkError())
            }
        }
    }

    private fun delete() {
        val emailId = stateFlow.value.id
        val profile = checkoutApi.latestProfile()
        // With no default email this is "", so an empty state id is refused as if it were the
        // default.
        val defaultEmailId = profile.defaultEmail?.id ?: ""
        val orderEmailId = checkoutApi.orderDetails.order.orderShipToIds.emailId

        // The default check runs first, so an email that is both default and on the order reports
        // CannotDeleteDefaultEmail.
        if (emailId == defaultEmailId) {
            emitEffect(EditEmailEffect.CannotDeleteDefaultEmail)
            return
        }

        if (emailId == orderEmailId) {
            emitEffect(EditEmailEffect.CannotDeleteOrderEmail)
            return
        }

        viewModelScope.launch {
            val result = checkoutApi.deleteEmail(emailId)
            if (result is BaseResponseSuccess) {
                emitEffect(EditEmailEffect.Deleted)
            } else if (result is InvalidResponse) {
                val errorMessageCode = result.apiError?.i18nCode
                // A server i18n code takes precedence; without one, only the CANNOT_DELETE_DEFAULT
                // code maps to a local string, and any other error emits nothing.
                if (!errorMessageCode.isNullOrBlank()) {
                    emitEffect(EditEmailEffect.ShowNetworkError(errorMessageCode))
                } else {
                    val errorType = result.apiError?.message?.code
                    if (errorType == CANNOT_DELETE_DEFAULT) {
                        emitEffect(EditEmailEffect.ShowConvertedError(R.string.profile_cannot_delete_default_contact))
                    }
                }
            }
        }
    }

    private fun save() {
        val emailData = stateFlow.value.email
        val emailId = stateFlow.value.id

        // Validity is checked on the raw input before trimming and lowercasing.
        if (!emailData.valid) {
            emitEffect(EditEmailEffect.ShowInvalidError)
            return
        }

        val email = emailData.text.trim().lowercase()

        // adding a new email if an emailId is not present
        if (emailId.isEmpty()) {
            saveEmail(email)
            return
        }

        // early return if the email was not changed
        val emailDetails = checkoutApi.latestProfile().emailDetails.find { it.id == emailId }
            ?: return
        if (email == emailDetails.email) {
            return
        }

        saveEmail(email)
    }

    private fun saveEmail(email: String) {
        viewModelScope.launch {
            val result = checkoutApi.saveEmail(email)
            if (result is SessionResponseSuccess) {
                // The PIN path skips the profile refresh and Saved; the screen gets the challenge
                // id and the normalized email to finish verification.
                if (result.requiresPin) {
                    emitEffect(
                        EditEmailEffect.ShowPinChallenge(
                            challengeId = result.session.challengeId,
                            updatedValue = email
                        )
                    )
                } else {
                    // The email list reads the cached profile, so it is refreshed to hold the new email.
                    checkoutApi.fetchUserProfile()
                    emitEffect(EditEmailEffect.Saved)
                }
            } else if (result is InvalidResponse) {
                // A missing code is passed as ""; results that are neither success nor
                // InvalidResponse emit nothing.
                val errorMessageCode = result.apiError?.i18nCode ?: ""
                emitEffect(EditEmailEffect.ShowNetworkError(errorMessageCode))
            }
        }
    }

    private fun sendEvent(eventName: V1EventName) {
        // Runs on the IO dispatcher and ignores the call's result.
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(eventName)
        }
    }

    companion object {
        /**
         * Matched against apiError.message.code in delete(), only when no i18n code is present.
         */
        const val CANNOT_DELETE_DEFAULT = "cannot_delete_default_contact"
    }

    @VisibleForTesting
    internal fun updateStateForTestingUseOnly(email: EmailDetails) {
        // Sets the same fields load() does, taken from the given entry without a profile lookup.
        setState {
            copy(
                email = FastInputComponentData(
                    text = email.email,
                    valid = email.email.isNotEmpty()
                ),
                id = email.id,
                default = email.isDefault
            )
        }
    }
}
