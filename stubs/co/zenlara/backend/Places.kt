// Replacement (stubs/): the backend replacement's places service, autocomplete and place details over the addresses of
// places.json, in the places API's shapes (see BackendServer).
package co.zenlara.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Answers from the fixed places list: autocomplete keeps places whose formatted address contains
 * the lowercased input, limited to the countries in components, and details returns the stored
 * place whole. Any non-blank key is accepted here, unlike the places API, which denies unknown
 * keys.
 */
internal fun BackendServer.placesRoutes() = listOf(
    BackendServer.Route("GET", "places/autocomplete/json") { call ->
        if (call.query("key").isBlank()) return@Route denied()
        val input = call.query("input").trim().lowercase()
        // "country:us|country:ca"
        val countries = call.query("components").split('|').map { it.substringAfter("country:", "").uppercase() }.filter { it.isNotEmpty() }
        val found = places.filter { place ->
            input.isNotEmpty() && place.str("formatted_address").lowercase().contains(input) &&
                (countries.isEmpty() || countryOf(place) in countries)
        }
        JsonObject().apply {
            add("predictions", JsonArray().apply {
                found.forEach { place ->
                    add(JsonObject().apply {
                        addProperty("description", place.str("formatted_address"))
                        addProperty("place_id", place.str("place_id"))
                        addProperty("reference", place.str("place_id"))
                        add("structured_formatting", JsonObject().apply {
                            addProperty("main_text", place.str("name"))
                            addProperty("secondary_text", place.str("formatted_address").removePrefix(place.str("name")).trimStart(',', ' '))
                        })
                    })
                }
            })
            addProperty("status", if (found.isEmpty()) "ZERO_RESULTS" else "OK")
        }
    },
    BackendServer.Route("GET", "places/details/json") { call ->
        if (call.query("key").isBlank()) return@Route denied()
        val place = places.firstOrNull { it.str("place_id") == call.query("place_id") }
        JsonObject().apply {
            if (place != null) add("result", place)
            addProperty("status", if (place != null) "OK" else "NOT_FOUND")
        }
    },
)

/** Like the places API, a request without a key is denied in the answer's status. */
private fun denied() = JsonObject().apply { addProperty("status", "REQUEST_DENIED") }

private fun countryOf(place: JsonObject) = place.getAsJsonArray("address_components").map { it.asJsonObject }
    .firstOrNull { c -> c.getAsJsonArray("types").any { it.asString == "country" } }?.str("short_name")
