/*
 * Drives an edit-phone screen: it loads a stored phone from the cached profile into state, handles
 * user actions, and calls the checkout API to create, update or delete a number. Save validates
 * the number, then creates or updates it, links it to the order in updateOrder, refreshes the
 * profile and reloads state. Delete first refuses the default phone and the order's phone, then
 * deletes and refreshes. API failures emit ShowNetworkError. checkoutApi is lateinit, so it must
 * be injected before load or onAction runs.
 */
package co.zenlara.android.sdk.checkout.internal.edit.phone

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.internal.components.data.PhoneData
import co.zenlara.android.sdk.checkout.internal.components.input.validator.PhoneNumberProcessor
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.StartTimer
import co.zenlara.android.sdk.internal.common.network.model.PhoneDetails
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.PhoneResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.SessionResponseSuccess
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.service.CheckoutApi
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class EditPhoneNumberViewModel : ViewModelBase<EditPhoneState, EditPhoneNumberActions, EditPhoneNumberEffect>(EditPhoneState()) {

    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    @Inject
    internal lateinit var globalEffects: MutableSharedFlow<BaseServiceEffect>

    /**
     * Shared libphonenumber instance, used only to turn a region into a calling-code prefix.
     */
    private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Its formatter country is kept in step with the selected country by updatePhoneNumberCountry.
     */
    val phoneNumberProcessor = PhoneNumberProcessor()

    /**
     * Fills state from the cached profile. An empty id emits an error effect and leaves state
     * unchanged.
     */
    fun load(id: String) {
        if (id.isEmpty()) {
            emitEffect(ShowNetworkError)
            return
        }
        // first throws NoSuchElementException if no cached phone has this id.
        val phoneNum = checkoutApi.latestProfile().phones.first { it.id == id }
        setState {
            // The number is marked valid, so Save passes the check in handleSaveAction without
            // edits.
            copy(phoneData = PhoneData(
                FastInputComponentData(
                    text = phoneNum.nationalNumber,
                    prefixText = getPrefixText(phoneNum.countryCode), valid = true
                ),
                country = SupportedCountry.getByCountryCode(phoneNum.countryCode.uppercase()),
                isDefault = phoneNum.isDefault
            ), id = phoneNum.id)
        }
    }

    override fun onAction(action: EditPhoneNumberActions) {
        when (action) {
            is EditPhoneNumberActions.UpdateCountry -> updatePhoneNumberCountry(action.country)
            EditPhoneNumberActions.Delete -> {
                // The analytics event is launched separately and is not awaited, so it runs
                // alongside the action.
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_EDIT_DETAIL_DELETED)
                handleDeleteAction()
            }
            EditPhoneNumberActions.Save -> {
                sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_EDIT_DETAIL_SAVED)
                handleSaveAction()
            }
            EditPhoneNumberActions.PhoneNumberScreenClosedEvent -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_EDIT_DETAIL_CLOSED)
            EditPhoneNumberActions.PhoneNumberScreenViewedEvent -> sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_PHONE_EDIT_DETAIL_VIEWED)
        }
    }

    /**
     * Reads the current state. An empty id means the number is new and goes to create; any other
     * id goes to update.
     */
    private fun handleSaveAction() {
        val phoneData = stateFlow.value.phoneData
        val id = stateFlow.value.id
        if (phoneData.number.valid.not()) {
            emitEffect(ShowNumberError)
            return
        }
        if (id.isEmpty()) saveNumber(phoneData)
        else editNumber(phoneData, id)
    }

    private fun saveNumber(phoneData: PhoneData) {
        val phoneDetails = PhoneDetails(
            nationalNumber = phoneData.number.text,
            countryCode = phoneData.country.countryCode(),
            isDefault = phoneData.isDefault
        )
        viewModelScope.launch {
            // Only a PhoneResponseSuccess carries the new phoneId needed to link the phone to the
            // order.
            when (val result = checkoutApi.createPhoneNumber(phoneDetails)) {
                is PhoneResponseSuccess -> updateOrder(result.phoneId)
                else -> {
                    sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_ADDPHONE)
                    emitEffect(ShowNetworkError)
                }
            }
        }
    }

    private fun editNumber(phoneData: PhoneData, id: String) {
        val phoneDetails = PhoneDetails(
            id = id,
            nationalNumber = phoneData.number.text,
            countryCode = phoneData.country.countryCode(),
            isDefault = phoneData.isDefault
        )
        viewModelScope.launch {
            // The update result is only type-checked, so the existing id is passed on to
            // updateOrder.
            when (checkoutApi.updatePhoneNumber(phoneDetails)) {
                is BaseResponseSuccess -> updateOrder(id)
                else -> {
                    sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_ADDPHONE)
                    emitEffect(ShowNetworkError)
                }
            }
        }
    }

    /**
     * The default-phone check runs before the order-phone check, so a phone that is both gets
     * CannotDeleteDefaultError.
     */
    private fun handleDeleteAction() {
        val id = stateFlow.value.id
        // With no default phone this becomes "", so no non-empty id matches it.
        val defaultPhoneId = (checkoutApi.latestProfile().defaultPhone?.id ?: "")
        val orderPhoneId = (checkoutApi.orderDetails.order.orderShipToIds.phoneId)
        when (defaultPhoneId == id) {
            true -> emitEffect(CannotDeleteDefaultError)
            false -> when (orderPhoneId == id) {
                true -> emitEffect(CannotDeleteOrderPhone)
                else -> viewModelScope.launch {
                    // After a successful delete the profile is refreshed with an empty id, because
                    // nothing is reloaded on DELETE.
                    when (checkoutApi.deletePhoneNumber(id)) {
                        is BaseResponseSuccess -> fetchLatestProfile(PhoneAction.DELETE, "")
                        else -> emitEffect(ShowNetworkError)
                    }
                }
            }
        }
    }

    /**
     * Attaches the phone to the order. On success it signals StartTimer on the shared effects
     * flow, then refreshes the profile.
     */
    private suspend fun updateOrder(id: String) {
        when (val result = checkoutApi.updateOrderPhone(id)) {
            is OrderResponseSuccess -> {
                globalEffects.emit(StartTimer)
                // The id to reload comes from the server's order response, not from the id that
                // was sent.
                val phoneId = result.orderDetails.order.orderShipToIds.phoneId
                fetchLatestProfile(PhoneAction.SAVE, phoneId)
            }
            else -> emitEffect(ShowNetworkError)
        }
    }

    private suspend fun fetchLatestProfile(phoneAction: PhoneAction, id: String) {
        // Uses the default email, or "" when the profile has none.
        val email = checkoutApi.latestProfile().defaultEmail?.email ?: ""
        when (checkoutApi.fetchUserInfoAndSynchronizeSession(email)) {
            is SessionResponseSuccess -> when (phoneAction) {
                PhoneAction.SAVE -> {
                    emitEffect(PhoneSaved)
                    // Reloading with the saved id puts the server id into state. After a create, a
                    // second Save then updates instead of creating a duplicate.
                    load(id)
                }
                PhoneAction.DELETE -> emitEffect(PhoneDeleted)
            }
            else -> emitEffect(ShowNetworkError)
        }
    }

    /**
     * Only the prefix and country change. The typed text and its valid flag stay as they were.
     */
    private fun updatePhoneNumberCountry(country: SupportedCountry) {
        phoneNumberProcessor.updateFormatterCountry(country)
        setState {
            copy(
                phoneData = phoneData.copy(
                    number = phoneData.number.copy(
                        prefixText = getPrefixText(country.countryCode())
                    ),
                    country = country
                )
            )
        }
    }

    /**
     * getCountryCodeForRegion returns 0 for an unknown region, which maps to "". For example, "us"
     * is upper-cased to "US", gives 1 and yields "+ 1  " with two trailing spaces.
     */
    fun getPrefixText(region: String): String {
        return try {
            val countryCallingCode = phoneNumberUtil.getCountryCodeForRegion(region.uppercase())
            countryCallingCode.takeIf { it != 0 }?.let { "+ $it  " } ?: ""
        } catch (ex: NumberParseException) {
            FastLogger.d("parsing failed ${ex.localizedMessage}", ex)
            ""
        }
    }

    private fun sendEvent(eventName: V1EventName) {
        // Runs on the IO dispatcher and ignores the result, so a failed event send never reaches
        // the UI.
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(eventName)
        }
    }

    @VisibleForTesting
    internal fun updateStateForTestingUseOnly(phoneNum: PhoneDetails) {
        setState {
            copy(phoneData = PhoneData(
                FastInputComponentData(
                    text = phoneNum.nationalNumber,
                    prefixText = getPrefixText(phoneNum.countryCode.lowercase()), valid = true
                ),
                country = SupportedCountry.getByCountryCode(phoneNum.countryCode.uppercase()),
                isDefault = phoneNum.isDefault
            ), id = phoneNum.id)
        }
    }

    /**
     * Tells fetchLatestProfile which success effect to emit and whether to reload state.
     */
    enum class PhoneAction {
        SAVE,
        DELETE
    }
}
