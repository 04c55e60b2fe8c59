/*
 * Holds one ButtonSize for each ButtonLinkSizeType, read from the JSON keys default, compact and
 * tiny, and looked up by enum through get.
 */
package co.zenlara.android.sdk.internal.design.model.button

import com.google.gson.annotations.SerializedName

data class ButtonLinkSizes(
    @SerializedName("default") val defaultButtonSize: ButtonSize,
    @SerializedName("compact") val compactButtonSize: ButtonSize,
    @SerializedName("tiny") val tinyButtonSize: ButtonSize
) {

    /**
     * The when has no else branch, so a new ButtonLinkSizeType constant stops compiling until it
     * is mapped here.
     */
    operator fun get(buttonSizeType: ButtonLinkSizeType): ButtonSize {
        return when (buttonSizeType) {
            ButtonLinkSizeType.DEFAULT -> defaultButtonSize
            ButtonLinkSizeType.COMPACT -> compactButtonSize
            ButtonLinkSizeType.TINY -> tinyButtonSize
        }
    }
}
