/*
 * Gson-mapped main and secondary text, joined into one display string.
 */
package co.zenlara.android.sdk.internal.common.places.model

import com.google.gson.annotations.SerializedName

data class StructuredFormatting(
    @SerializedName("main_text")
    val mainText: String = "",
    @SerializedName("secondary_text")
    val secondaryText: String = ""
) {
    /**
     * Always inserts one space, so an empty secondaryText leaves a trailing space.
     */
    val text: String
        get() = mainText + " " + secondaryText
}
