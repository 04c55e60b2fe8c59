/*
 * Maps the JSON sizes object onto three ButtonSize values, keyed by default, compact and
 * fastCheckout.
 */
package co.zenlara.android.sdk.internal.design.model.button

import com.google.gson.annotations.SerializedName

data class ButtonSizes(
    @SerializedName("default")
    val defaultButtonSize: ButtonSize,
    @SerializedName("compact")
    val compactButtonSize: ButtonSize,
    @SerializedName("fastCheckout")
    val fastButtonSize: ButtonSize,
) {

    /**
     * This indexing operator makes sizes[ButtonSizeType.COMPACT] return compactButtonSize. The
     * when has no else branch, so every enum value needs its own branch.
     */
    operator fun get(buttonSizeType: ButtonSizeType): ButtonSize {
        return when (buttonSizeType) {
            ButtonSizeType.DEFAULT -> defaultButtonSize
            ButtonSizeType.COMPACT -> compactButtonSize
            ButtonSizeType.FAST -> fastButtonSize
        }
    }
}
