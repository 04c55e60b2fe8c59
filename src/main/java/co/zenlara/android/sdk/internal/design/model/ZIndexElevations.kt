/*
 * Gson fills one Int per named stacking layer, hidden through critical, from matching JSON keys.
 */
package co.zenlara.android.sdk.internal.design.model

import com.google.gson.annotations.SerializedName

/**
 * Values are kept as parsed, and nothing here checks their order or range.
 */
data class ZIndexElevations(
    @SerializedName("hidden") val hidden: Int,
    @SerializedName("body") val body: Int,
    @SerializedName("bodyPopover") val bodyPopover: Int,
    @SerializedName("navigation") val navigation: Int,
    @SerializedName("navigationPopover") val navigationPopover: Int,
    @SerializedName("alert") val alert: Int,
    @SerializedName("modal") val modal: Int,
    @SerializedName("modalPopover") val modalPopover: Int,
    @SerializedName("critical") val critical: Int
)
