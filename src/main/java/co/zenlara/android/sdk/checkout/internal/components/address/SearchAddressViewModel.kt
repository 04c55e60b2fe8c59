/*
 * Runs an address search field against a places autocomplete service. bindSearch starts one IO
 * coroutine that creates a session token and API client, then collects the typed text and passes
 * each filtered value to performSearch. performSearch publishes predictions through
 * autocompleteList, which is exposed as suggestions. getDetailedInfo turns a picked suggestion
 * into detailedInfo, exposed as suggestionDetails. Both lookups read the lateinit placesApi and
 * sessionToken, so they need startSession to have run first; before that, the access throws inside
 * runCatching.
 */
package co.zenlara.android.sdk.checkout.internal.components.address

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import co.zenlara.android.sdk.internal.Constants
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.mvi.EmptyActions
import co.zenlara.android.sdk.internal.common.mvi.EmptyEffects
import co.zenlara.android.sdk.internal.common.mvi.EmptyViewModelState
import co.zenlara.android.sdk.internal.common.mvi.ViewModelBase
import co.zenlara.android.sdk.internal.common.places.GooglePlaces
import co.zenlara.android.sdk.internal.common.places.createGooglePlacesApi
import co.zenlara.android.sdk.internal.common.places.model.AutocompleteItem
import co.zenlara.android.sdk.internal.common.places.model.Content
import co.zenlara.android.sdk.internal.common.places.model.DetailedPlaceInfo
import co.zenlara.android.sdk.internal.design.component.input.FastInputComponentData
import co.zenlara.android.sdk.internal.design.data.SupportedCountry
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class SearchAddressViewModel :
    ViewModelBase<EmptyViewModelState, EmptyActions, EmptyEffects>(EmptyViewModelState) {

  /**
   * Holds the collector job from the latest bindSearch call; a new call overwrites it without
   * cancelling the earlier job.
   */
  private var searchJob: Job? = null

  val searchData = FastInputComponentData()
  val text = MutableStateFlow("")

  @VisibleForTesting internal lateinit var placesApi: GooglePlaces
  @VisibleForTesting internal lateinit var sessionToken: String

  /**
   * Being a StateFlow, emitting a list equal to the current one does not notify observers.
   */
  @VisibleForTesting
  internal val autocompleteList = MutableStateFlow<List<AutocompleteItem>>(emptyList())
  /**
   * Has no replay or buffer, so a value emitted while nothing collects is lost.
   */
  @VisibleForTesting internal val detailedInfo = MutableSharedFlow<DetailedPlaceInfo>()

  /**
   * Text equal to this value is never searched.
   */
  internal var holderSearch: String = ""

  val suggestions: LiveData<List<AutocompleteItem>> = autocompleteList.asLiveData()
  val suggestionDetails: LiveData<DetailedPlaceInfo> = detailedInfo.asLiveData()

  override fun onAction(action: EmptyActions) {}

  private fun startSession() {
    FastLogger.d("Start session", null, emptyMap(), true)
    // Both assignments must finish before enqueueSearch, because every search reads them.
    sessionToken = generateFreshToken()
    placesApi = createGooglePlacesApi()
  }

  private fun generateFreshToken() = UUID.randomUUID().toString()

  fun bindSearch(country: SupportedCountry) {
    searchJob =
        viewModelScope.launch(Dispatchers.IO) {
          startSession()
          enqueueSearch(country)
        }
  }

  @VisibleForTesting
  internal suspend fun enqueueSearch(country: SupportedCountry) {
    // Example: if "ab" then "abc" arrive within the debounce window, only "abc" is searched. The
    // first value always passes the filter, so "" is searched once at start. StateFlow never
    // completes, so this suspends until viewModelScope is cancelled.
    text
        .buffer(Channel.CONFLATED)
        .debounce(Constants.DEBOUNCE_TIME)
        // Skip inputs equal to the previous one or to the text currently held in the field.
        .distinctUntilChanged { old, new ->
          val newInputIsEqualToHolder = holderSearch == new
          val newInputIsEqualToPrevious = old == new

          newInputIsEqualToHolder || newInputIsEqualToPrevious
        }
        .collect { search -> performSearch(search, country) }
  }

  @VisibleForTesting
  internal suspend fun performSearch(search: String, country: SupportedCountry) {
    val result = runCatching {
      placesApi.getAutocomplete(
          input = search,
          sessionToken = sessionToken,
          component = GooglePlaces.countryComponent(country.countryCode()))
    }
    // On failure the previous suggestions stay in place.
    result.onSuccess { autocompleteList.emit(it.predictions) }
    result.onFailure { FastLogger.i("Error while using google places api", throwable = it) }
  }

  fun getDetailedInfo(item: AutocompleteItem) {
    val placeId = item.placeId
    // Each call starts its own coroutine, separate from searchJob.
    viewModelScope.launch(Dispatchers.IO) {
      val result = runCatching {
        // Typed input has no place to look up, so the details are built from the typed text.
        if (placeId == "TYPED_INPUT") {
          DetailedPlaceInfo(
              result =
                  Content(emptyList(), "", item.structuredFormatting.mainText, "", null),
          )
        } else {
          placesApi.getPlaceDetails(placeId = placeId, sessionToken = sessionToken)
        }
      }
      result.onSuccess { detailedInfo.emit(it) }
      result.onFailure {
        // An empty result is still emitted, so observers always get a reply for each pick.
        detailedInfo.emit(DetailedPlaceInfo())
        FastLogger.i("Error while using google places api", throwable = it)
      }
    }
  }
}
