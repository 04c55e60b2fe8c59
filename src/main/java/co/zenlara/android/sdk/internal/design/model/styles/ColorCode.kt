/*
 * Holds one packed ARGB color int; two instances are equal when their values match.
 */
package co.zenlara.android.sdk.internal.design.model.styles

import androidx.annotation.ColorInt

data class ColorCode(@ColorInt val value: Int)
