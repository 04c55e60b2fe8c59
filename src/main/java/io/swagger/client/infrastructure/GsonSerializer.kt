package io.swagger.client.infrastructure

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The JSON mapping of every REST call: the model classes' field names as they stand, dates in ISO 8601 with their offset.
 */
object GsonSerializer {
    @JvmStatic
    val gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        .create()
}
