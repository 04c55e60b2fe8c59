/*
 * Holds four edge insets, top, right, bottom and left, each a PixelSize; Gson reads them from
 * matching keys, and constructor defaults make each edge PixelSize(0).
 */
package co.zenlara.android.sdk.internal.design.model.measures

import com.google.gson.annotations.SerializedName

data class Padding(
    @SerializedName("top")
    val top: PixelSize = PixelSize(0),
    @SerializedName("right")
    val right: PixelSize = PixelSize(0),
    @SerializedName("bottom")
    val bottom: PixelSize = PixelSize(0),
    @SerializedName("left")
    val left: PixelSize = PixelSize(0)
)
