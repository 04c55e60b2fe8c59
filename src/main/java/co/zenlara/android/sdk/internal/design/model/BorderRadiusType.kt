package co.zenlara.android.sdk.internal.design.model

import co.zenlara.android.sdk.internal.design.model.border.BorderRadius

import com.google.gson.annotations.SerializedName

/**
 * Holds the allowed types of border radiuses.
 */
data class BorderRadiusType(
    @SerializedName("borderRounded")
    val borderRounded: BorderRadius,
    @SerializedName("borderCircle")
    val borderCircle: BorderRadius,
)
