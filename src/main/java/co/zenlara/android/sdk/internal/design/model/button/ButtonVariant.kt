/*
 * Holds a button's default, loading and disabled styles. The border accessors read only the
 * default style's enabled border.
 */
package co.zenlara.android.sdk.internal.design.model.button

import com.google.gson.annotations.SerializedName

data class ButtonVariant(
    @SerializedName("default")
    val defaultStyle: ButtonStyle,
    @SerializedName("loading")
    val loadingStyle: ButtonStyle,
    @SerializedName("disabled")
    val disabledStyle: ButtonStyle,
) {

    val borderWith: Int get() {
        return defaultStyle.borderEnabled.width
    }

    /**
     * Returns the Int colorCode of the default enabled border.
     */
    fun getBorderColor() : Int {
        return  defaultStyle.borderEnabled.colorCode
    }
}
