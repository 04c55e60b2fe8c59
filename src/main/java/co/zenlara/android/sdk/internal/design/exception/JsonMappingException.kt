package co.zenlara.android.sdk.internal.design.exception

import com.google.gson.JsonParseException

/**
 * Indicates a design system value that cannot be mapped to or from its JSON form.
 */
internal class JsonMappingException(
    message: String,
    err: Throwable? = null
) : JsonParseException(message, err)
