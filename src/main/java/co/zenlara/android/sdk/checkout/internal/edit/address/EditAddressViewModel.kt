/*
 * Backs a checkout screen for editing a shipping address. It loads an address from the cached
 * profile into form state, merges Places lookups and country picks into that state, and on save
 * checks each field before creating or updating the address. After a successful create or update
 * it attaches the address to the cart order, refreshes the profile and reloads the form. Delete
 * refuses the default address and the order's address, otherwise deletes and refreshes. An empty
 * state id marks a new address, and checkoutApi and globalEffects must be injected before any
 * action or load runs.
 */
package co.zenlara.android.sdk.checkout.internal.edit.address

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.checkout.internal.components.data.AddressData
import co.zenlara.android.sdk.checkout.internal.components.input.providers.CountryDrawableProvider
import co.zenlara.android.sdk.internal.Extensions
import co.zenlara.android.sdk.internal.R
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.StartTimer
import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.event.V1EventName
import co.zenlara.android.sdk.internal.common.network.model.response.AddressResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponseSuccess
import co.zenlara.android.sdk.internal.common.network.model.response.ProfileResponseSuccess
import co.zenlara.android.sdk.internal.common.places.model.DetailedPlaceInfo
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import co.zenlara.android.sdk.internal.service.CheckoutApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The state carries addressData for the form and id. A non-empty id switches save from creating an
 * address to updating that one.
 */
internal class EditAddressViewModel : ViewModelBase<EditAddressState, EditAddressActions, EditAddressEffect>(
    EditAddressState()
) {
    /**
     * Supplies the cached snapshots read synchronously (latestProfile, orderDetails) as well as
     * the suspending network calls. Because it is lateinit, touching it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var checkoutApi: CheckoutApi

    /**
     * A flow shared outside this screen. It receives StartTimer only after the order has taken the
     * saved address.
     */
    @Inject
    internal lateinit var globalEffects: MutableSharedFlow<BaseServiceEffect>

    /**
     * Fills the form from the cached profile. It also runs again after a save, with the new or
     * edited id, so the form shows the refreshed address.
     */
    internal fun load(id: String) {
        // An empty id emits a network error and leaves the state unchanged, rather than searching
        // the address list.
        if (id.isEmpty()) {
            emitEffect(EditAddressEffect.ShowNetworkError)
            return
        }

        // first throws NoSuchElementException when no shipping address has this id, so callers
        // must pass an id that exists in latestProfile.
        val address = checkoutApi.latestProfile().shippingAddresses.first { it.addressId == id }
        // Each required field is valid when non-blank, so " " counts as invalid. The optional
        // second line gets no validity flag here.
        setState {
            copy(
                addressData = AddressData(
                    streetAddress = FastInputComponentData(
                        text = address.addressLine1,
                        valid = address.addressLine1.isNotBlank()
                    ),
                    optionalAddress = FastInputComponentData(
                        text = address.addressLine2
                    ),
                    city = FastInputComponentData(
                        text = address.locality,
                        valid = address.locality.isNotBlank()
                    ),
                    state = FastInputComponentData(
                        text = address.region,
                        valid = address.region.isNotBlank()
                    ),
                    zip = FastInputComponentData(
                        text = address.postalCode,
                        valid = address.postalCode.isNotBlank()
                    ),
                    countryCode = address.countryCode,
                    countryDrawable = CountryDrawableProvider(
                        country = SupportedCountry.getByCountryCode(address.countryCode.uppercase())
                    ),
                    firstName = FastInputComponentData(
                        text = address.firstName,
                        valid = address.firstName.isNotBlank()
                    ),
                    lastName = FastInputComponentData(
                        text = address.lastName,
                        valid = address.lastName.isNotBlank()
                    ),
                    country = address.country,
                    isDefault = address.isDefault
                ),
                id = address.addressId
            )
        }
    }

    /**
     * Data-carrying actions are matched by type and object actions by equality. Delete and Save
     * send their analytics event before acting, Close and Viewed only send events, and any other
     * action is ignored.
     */
    override fun onAction(action: EditAddressActions) {
        if (action is EditAddressActions.UpdateCountry) {
            updateAddressCountry(action.supportedCountry, action.country)
        } else if (action is EditAddressActions.AddressPlacesApiResponse) {
            handleAddressApiResponse(action.detailedPlaceInfo)
        } else if (action == EditAddressActions.Delete) {
            sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_EDIT_DETAIL_DELETED)
            delete()
        } else if (action == EditAddressActions.Save) {
            sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_EDIT_DETAIL_SAVED)
            save()
        } else if (action == EditAddressActions.EditAddressCloseEvent) {
            sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_EDIT_DETAIL_CLOSED)
        } else if (action == EditAddressActions.EditAddressViewedEvent) {
            sendEvent(V1EventName.EVENT_NAME_FE_CHANGE_SHIPPING_ADDRESS_EDIT_DETAIL_VIEWED)
        }
    }

    /**
     * Reads the current state once, so edits made after this point are not included in this save.
     */
    private fun save() {
        val addressData = stateFlow.value.addressData
        val id = stateFlow.value.id
        // Emits one effect per failing field, so several errors can arrive together. For example,
        // a blank street and zip emit StreetAddressError and then ZipcodeAddressError, and return
        // without any network call. The name checks use empty text, not the valid flag.
        if (!addressData.isValid()) {
            if (!addressData.streetAddress.valid) {
                emitEffect(EditAddressEffect.StreetAddressError)
            }
            if (!addressData.city.valid) {
                emitEffect(EditAddressEffect.CityAddressError)
            }
            if (!addressData.state.valid) {
                emitEffect(EditAddressEffect.StateAddressError)
            }
            if (!addressData.zip.valid) {
                emitEffect(EditAddressEffect.ZipcodeAddressError)
            }
            if (addressData.firstName.text.isEmpty()) {
                emitEffect(EditAddressEffect.FirstNameError)
            }
            if (addressData.lastName.text.isEmpty()) {
                emitEffect(EditAddressEffect.LastNameError)
            }
            return
        }

        // A known id means an existing address is being edited
        if (id.isNotEmpty()) {
            editAddress(addressData, id)
        } else {
            saveAddress(addressData)
        }
    }

    /**
     * Creates a new profile address inside viewModelScope, so the request is cancelled if the view
     * model is cleared.
     */
    private fun saveAddress(addressData: AddressData) {
        val address = createAddressFromAddressData(addressData)

        viewModelScope.launch {
            when (val result = checkoutApi.createAddress(address)) {
                is AddressResponseSuccess -> {
                    // Copying the server-assigned id matters because updateOrderWithAddress passes
                    // address.addressId on to load. Without it the reload would look up the
                    // address's previous id.
                    address.addressId = result.addressId
                    updateOrderWithAddress(address)
                }
                is InvalidResponse -> {
                    handleAddressError(result)
                }
                else -> {
                    emitEffect(EditAddressEffect.ShowNetworkError)
                }
            }
        }
    }

    /**
     * The state id is set on the built address so that both the update request and the later
     * reload refer to the same address.
     */
    private fun editAddress(addressData: AddressData, id: String) {
        val address = createAddressFromAddressData(addressData)

        address.addressId = id
        viewModelScope.launch {
            when (val response = checkoutApi.updateProfileAddress(address)) {
                is BaseResponseSuccess -> {
                    updateOrderWithAddress(address)
                }
                is InvalidResponse -> {
                    handleAddressError(response)
                }
                else -> {
                    emitEffect(EditAddressEffect.ShowNetworkError)
                }
            }
        }
    }

    /**
     * Only the i18n code for no available shipping option maps to its own message. A null apiError
     * or any other code falls back to the generic network error, and the error analytics event is
     * sent in every case.
     */
    private fun handleAddressError(result: InvalidResponse) {
        val apiError = result.apiError
        if (apiError?.i18nCode == "order.no_available_shipping_option") {
            emitEffect(EditAddressEffect.ShowBackendError(R.string.no_shipping))
        } else {
            emitEffect(EditAddressEffect.ShowNetworkError)
        }

        sendEvent(V1EventName.EVENT_NAME_FE_CHECKOUT_ERROR_API_ADDADDRESS)
    }

    /**
     * Runs only after the profile address was created or updated. A failure that is not an
     * InvalidResponse emits AddressUpdatedOrderUpdateError, because the address is saved but the
     * order may not reference it.
     */
    private suspend fun updateOrderWithAddress(address: Address) {
        when (val result = checkoutApi.updateCartOrderAddress(address)) {
            is OrderResponseSuccess -> {
                fetchLatestProfile(AddressAction.SAVE, address.addressId)
                // StartTimer is emitted only after fetchLatestProfile returns, which suspends on
                // the profile request. emit can also suspend if the shared flow's buffer is full.
                globalEffects.emit(StartTimer)
            }
            is InvalidResponse -> handleAddressError(result)
            else -> emitEffect(EditAddressEffect.AddressUpdatedOrderUpdateError)
        }
    }

    /**
     * Email and phone come from the profile entries whose ids match the order's ship-to ids. If no
     * entry matches, an empty string is used.
     */
    private fun createAddressFromAddressData(addressData: AddressData): Address {
        val orderShipIds = checkoutApi.orderDetails.order.orderShipToIds
        val userEmails = checkoutApi.latestProfile().emailDetails
        val userPhones = checkoutApi.latestProfile().phones

        val emailAddress = userEmails.firstOrNull { it.id == orderShipIds.emailId }?.email ?: ""
        val phone =
            userPhones.firstOrNull { it.id == orderShipIds.phoneId }?.internationalNumber ?: ""
        // with(Extensions) brings the composeWith extension on Address into scope.
        return with(Extensions) { Address.composeWith(addressData, emailAddress, phone) }
    }

    /**
     * The default-address check runs first, so an address that is both the default and the order's
     * address reports CannotDeleteDefaultAddress. With no default address, defaultId is "", which
     * matches only an empty state id.
     */
    private fun delete() {
        val id = stateFlow.value.id
        val defaultId = checkoutApi.latestProfile().defaultAddress?.addressId ?: ""
        val orderAddressId = checkoutApi.orderDetails.order.orderShipToIds.addressId
        if (defaultId == id) {
            emitEffect(EditAddressEffect.CannotDeleteDefaultAddress)
        } else if (orderAddressId == id) {
            emitEffect(EditAddressEffect.CannotDeleteOrderAddress)
        } else {
            viewModelScope.launch {
                when (checkoutApi.deleteProfileAddress(id)) {
                    is BaseResponseSuccess -> {
                        // The DELETE path never reloads, so the id passed here is unused.
                        fetchLatestProfile(AddressAction.DELETE, "")
                    }
                    else -> {
                        emitEffect(EditAddressEffect.ShowNetworkError)
                    }
                }
            }
        }
    }

    /**
     * Replaces the street, city, state, zip and country with the place details and clears the
     * optional line. It keeps the names and isDefault from the current state, and id stays as it
     * was because it is not passed to copy. Latitude, longitude and stateAbbrev are set only here.
     */
    private fun handleAddressApiResponse(detailedPlaceInfo: DetailedPlaceInfo) {
        setState {
            copy(
                addressData = AddressData(
                    streetAddress = FastInputComponentData(
                        text = detailedPlaceInfo.street,
                        valid = detailedPlaceInfo.street.isNotBlank()
                    ),
                    optionalAddress = FastInputComponentData(
                        text = ""
                    ),
                    city = FastInputComponentData(
                        text = detailedPlaceInfo.city,
                        valid = detailedPlaceInfo.city.isNotBlank()
                    ),
                    state = FastInputComponentData(
                        text = detailedPlaceInfo.stateAddressComponent.longName,
                        valid = detailedPlaceInfo.stateAddressComponent.longName.isNotBlank()
                    ),
                    zip = FastInputComponentData(
                        text = detailedPlaceInfo.postalCode,
                        valid = detailedPlaceInfo.postalCode.isNotBlank()
                    ),
                    countryDrawable = CountryDrawableProvider(
                        country = SupportedCountry.getByCountryCode(
                            detailedPlaceInfo.countryAddressComponent.shortName.uppercase()
                        )
                    ),
                    country = detailedPlaceInfo.countryAddressComponent.longName,
                    countryCode = detailedPlaceInfo.countryAddressComponent.shortName,
                    latitude = detailedPlaceInfo.latitude,
                    longitude = detailedPlaceInfo.longitude,
                    stateAbbrev = detailedPlaceInfo.stateAddressComponent.shortName,
                    firstName = addressData.firstName,
                    lastName = addressData.lastName,
                    isDefault = addressData.isDefault
                )
            )
        }
    }

    /**
     * countryCode takes the enum constant's name, so a constant named US yields "US". The other
     * form fields are kept through addressData.copy.
     */
    private fun updateAddressCountry(supportedCountry: SupportedCountry, country: String) {
        setState {
            copy(
                addressData = addressData.copy(
                    countryDrawable = CountryDrawableProvider(
                        country = supportedCountry
                    ),
                    country = country,
                    countryCode = supportedCountry.name
                ),
                id = id
            )
        }
    }

    /**
     * Tells fetchLatestProfile which follow-up to run once the profile has been refreshed.
     */
    enum class AddressAction { SAVE, DELETE }

    /**
     * Refreshes the profile so that later latestProfile reads, including the one in load, see the
     * change. If the refresh fails it emits a network error even though the address change has
     * already been applied on the server.
     */
    private suspend fun fetchLatestProfile(addressAction: AddressAction, id: String) {
        when (checkoutApi.fetchUserProfile()) {
            is ProfileResponseSuccess -> {
                when (addressAction) {
                    AddressAction.SAVE -> {
                        // AddressSaved is emitted before load, so observers see it before the
                        // reloaded form state.
                        emitEffect(EditAddressEffect.AddressSaved)
                        load(id)
                    }
                    AddressAction.DELETE -> emitEffect(EditAddressEffect.AddressDeleted)
                }
            }
            else -> {
                emitEffect(EditAddressEffect.ShowNetworkError)
            }
        }
    }

    /**
     * Sends the event without waiting on the IO dispatcher and ignores the result. Because each
     * event is launched separately, it is not ordered against the action that follows it.
     */
    private fun sendEvent(eventName: V1EventName) {
        viewModelScope.launch(Dispatchers.IO) {
            checkoutApi.sendEvent(eventName)
        }
    }

    /**
     * Builds the form much like load, but the name fields get no validity flag, and country and
     * countryCode are not copied from the address.
     */
    @VisibleForTesting
    internal fun updateStateForTestingUseOnly(address: Address) {
        setState {
            copy(
                addressData = AddressData(
                    streetAddress = FastInputComponentData(
                        text = address.addressLine1,
                        valid = address.addressLine1.isNotBlank()
                    ),
                    optionalAddress = FastInputComponentData(
                        text = address.addressLine2
                    ),
                    city = FastInputComponentData(
                        text = address.locality,
                        valid = address.locality.isNotBlank()
                    ),
                    state = FastInputComponentData(
                        text = address.region,
                        valid = address.region.isNotBlank()
                    ),
                    zip = FastInputComponentData(
                        text = address.postalCode,
                        valid = address.postalCode.isNotBlank()
                    ),
                    countryDrawable = CountryDrawableProvider(
                        country = SupportedCountry.getByCountryCode(address.countryCode.uppercase())
                    ),
                    firstName = FastInputComponentData(
                        text = address.firstName
                    ),
                    lastName = FastInputComponentData(
                        text = address.lastName
                    ),
                    isDefault = address.isDefault
                ),
                id = address.addressId
            )
        }
    }
}
