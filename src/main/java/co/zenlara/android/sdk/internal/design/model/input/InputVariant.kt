/*
 * Describes one named input look from JSON: a style for each of the default, disabled and error
 * states, one border radius for all states, and a hasLabel flag.
 */
package co.zenlara.android.sdk.internal.design.model.input

import co.zenlara.android.sdk.internal.design.model.border.BorderRadius

import com.google.gson.annotations.SerializedName

class InputVariant(
    @SerializedName("default")
    val defaultStyle: InputVariantStyle,
    @SerializedName("disabled")
    val disabledStyle: InputVariantStyle,
    @SerializedName("error")
    val errorStyle: InputVariantStyle,
    @SerializedName("name")
    val name: String,
    @SerializedName("borderRadius")
    val borderRadius: BorderRadius,
    @SerializedName("hasLabel")
    val hasLabel: Boolean,
)
