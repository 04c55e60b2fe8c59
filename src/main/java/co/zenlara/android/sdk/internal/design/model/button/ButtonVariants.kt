/*
 * Holds one ButtonVariant for each variant kind, with each field read from the JSON key named in
 * its SerializedName, and lets callers pick one by ButtonVariantType with index syntax.
 */
package co.zenlara.android.sdk.internal.design.model.button

import com.google.gson.annotations.SerializedName

/**
 * Model for the button variants.
 */
data class ButtonVariants(
    @SerializedName("primary")
    val primary: ButtonVariant,
    @SerializedName("secondary")
    val secondary: ButtonVariant,
    @SerializedName("destructivePrimary")
    val destructivePrimary: ButtonVariant,
    @SerializedName("destructiveSecondary")
    val destructiveSecondary: ButtonVariant,
) {

    /**
     * The when lists every enum constant with no else, so adding a ButtonVariantType stops
     * compilation here until it gets a matching property.
     */
    operator fun get(buttonVariantType: ButtonVariantType): ButtonVariant =
        when (buttonVariantType) {
            ButtonVariantType.PRIMARY -> primary
            ButtonVariantType.SECONDARY -> secondary
            ButtonVariantType.DESTRUCTIVE_PRIMARY -> destructivePrimary
            ButtonVariantType.DESTRUCTIVE_SECONDARY -> destructiveSecondary
        }
}
