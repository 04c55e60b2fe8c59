package co.zenlara.android.sdk.internal.design.model

import co.zenlara.android.sdk.internal.design.model.measures.PixelSize

import com.google.gson.annotations.SerializedName

/**
 * Defines the constant spacing rules for an application.
 */
data class Spacing(
    /**
     * Generic values predefined for each [NamedSpacing] level.
     */
    @SerializedName("generic")
    val genericRanges: List<PixelSize>,

    /**
     * Baseline for padding and dimensions.
     */
    @SerializedName("standard")
    val baseline: Int,
) {
    /**
     * Returns the actual pixel in the design which relates to the [NamedSpacing].
     */
    fun getSpacingAt(value: NamedSpacing): PixelSize = if (value.ordinal < genericRanges.size) {
        genericRanges[value.ordinal]
    } else {
        // An ordinal past the end of the list, e.g. MAX (16) with ten entries, gives a zero size
        // instead of throwing.
        PixelSize(0)
    }
}
