package co.zenlara.android.sdk.internal.common.places

import co.zenlara.android.sdk.internal.common.BuildConfig
import co.zenlara.android.sdk.internal.common.places.model.AutocompleteResponse
import co.zenlara.android.sdk.internal.common.places.model.DetailedPlaceInfo
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The places API: address suggestions for typed text, then the details of the chosen one. Calls sharing a session
 * token count as one search session.
 */
internal interface GooglePlaces {

    @GET("autocomplete/json")
    suspend fun getAutocomplete(
        @Query("input") input: String,
        @Query("sessiontoken") sessionToken: String,
        @Query("components") component: String,
    ): AutocompleteResponse

    @GET("details/json")
    suspend fun getPlaceDetails(
        @Query("place_id") placeId: String,
        @Query("sessiontoken") sessionToken: String,
    ): DetailedPlaceInfo

    companion object {
        /** Restricts suggestions to one country, e.g. "country:us". */
        fun countryComponent(countryCode: String) = "country:${countryCode.lowercase()}"
    }
}

/**
 * A places client for BuildConfig.PLACES_API_ENDPOINT that sends BuildConfig.PLACES_API_KEY with every call.
 */
internal fun createGooglePlacesApi(): GooglePlaces {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val url = request.url.newBuilder().addQueryParameter("key", BuildConfig.PLACES_API_KEY).build()
        chain.proceed(request.newBuilder().url(url).build())
    }.build()
    return Retrofit.Builder()
        .baseUrl(BuildConfig.PLACES_API_ENDPOINT)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GooglePlaces::class.java)
}
