/*
 * Sealed base for border radii, where each subclass supplies one integer value.
 */
package co.zenlara.android.sdk.internal.design.model.border

sealed class BorderRadius(val value: Int)
