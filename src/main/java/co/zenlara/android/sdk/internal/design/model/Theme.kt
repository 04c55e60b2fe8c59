/*
 * Gson fills two style sets, one used for light and one for dark appearance.
 */
package co.zenlara.android.sdk.internal.design.model

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("lightTheme") val lightTheme: ThemeStyle,
    @SerializedName("darkTheme") val darkTheme: ThemeStyle
)
