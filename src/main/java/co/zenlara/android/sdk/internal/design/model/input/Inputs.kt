/*
 * Wraps the input variants and sizes parsed from JSON, keyed by type name, and exposes only the
 * "default" entries.
 */
package co.zenlara.android.sdk.internal.design.model.input

import co.zenlara.android.sdk.internal.design.exception.JsonMappingException

import com.google.gson.annotations.SerializedName

data class Inputs(
    @field:SerializedName("variants")
    val _variants: Map<String, InputVariant>,
    @field:SerializedName("sizes")
    val _sizes: Map<String, InputSize>,
) {
    companion object {
        const val DEFAULT_TYPE = "default"
    }

    /**
     * Looked up on each access, not cached; a sizes map like {"small": …} without "default" throws
     * JsonMappingException rather than giving null.
     */
    val size: InputSize
        get() = _sizes[DEFAULT_TYPE] ?: throw JsonMappingException("Unable to retrieve default size")

    /**
     * Same rule as size, against the variants map.
     */
    val variant: InputVariant
        get() = _variants[DEFAULT_TYPE] ?: throw JsonMappingException("Unable to retrieve default variant")
}
