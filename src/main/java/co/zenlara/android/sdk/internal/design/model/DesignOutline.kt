package co.zenlara.android.sdk.internal.design.model

import co.zenlara.android.sdk.internal.design.model.measures.PixelSize

import com.google.gson.annotations.SerializedName

/**
 * Identifies an outline defined by the application.
 */
data class DesignOutline(
    /**
     * The offset away from the view that the outline should begin.
     */
    @SerializedName("offset")
    val offline: PixelSize,

    /**
     * The size and width of the outline.
     */
    @SerializedName("width")
    val outlineWidth: PixelSize,
)
