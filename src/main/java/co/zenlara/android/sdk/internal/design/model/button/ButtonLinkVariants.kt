/*
 * Wraps the single variant, which is read from the JSON key default into primary.
 */
package co.zenlara.android.sdk.internal.design.model.button

import com.google.gson.annotations.SerializedName

data class ButtonLinkVariants(
    @SerializedName("default") val primary: ButtonVariant
)
