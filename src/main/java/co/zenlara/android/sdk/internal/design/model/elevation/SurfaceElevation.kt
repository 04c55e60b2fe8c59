package co.zenlara.android.sdk.internal.design.model.elevation

import co.zenlara.android.sdk.internal.design.model.styles.ColorCode

import com.google.gson.annotations.SerializedName

/**
 * Defines the style for any surface element.
 */
@Deprecated(message = "Removed from design-system, keeping data structure in case it's reverted")
internal data class SurfaceElevation(
    @SerializedName("background")
    val backgroundColor: ColorCode,
    @SerializedName("boxShadow")
    val boxShadowStyle: BoxShadowStyle,
)
