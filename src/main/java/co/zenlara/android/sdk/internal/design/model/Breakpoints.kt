/*
 * Holds five named pixel widths, xSmall to xLarge, which Gson reads from JSON keys of the same
 * names.
 */
package co.zenlara.android.sdk.internal.design.model

import co.zenlara.android.sdk.internal.design.model.measures.PixelSize

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a missing key leaves its field null.
 */
data class Breakpoints(
    @SerializedName("xSmall")
    val xSmall: PixelSize,
    @SerializedName("small")
    val small: PixelSize,
    @SerializedName("medium")
    val medium: PixelSize,
    @SerializedName("large")
    val large: PixelSize,
    @SerializedName("xLarge")
    val xLarge: PixelSize,
)
