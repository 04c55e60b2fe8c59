/*
 * Groups button-link variants and sizes, read from the JSON keys variants and sizes.
 */
package co.zenlara.android.sdk.internal.design.model.button

import com.google.gson.annotations.SerializedName

data class ButtonLinkStyles(
    @SerializedName("variants") val variants: ButtonLinkVariants,
    @SerializedName("sizes") val buttonSizes: ButtonLinkSizes
) {

    /**
     * Read again on every access and always returns the primary variant.
     */
    val defaultVariant: ButtonVariant
        get() {
            return variants.primary
        }
}
