/*
 * Groups the button variants and the size table, read from the JSON variants and sizes keys.
 */
package co.zenlara.android.sdk.internal.design.model.button

import com.google.gson.annotations.SerializedName

data class ButtonStyles(
    @SerializedName("variants")
    val variants : ButtonVariants,
    @SerializedName("sizes")
    val buttonSizes: ButtonSizes,
)
