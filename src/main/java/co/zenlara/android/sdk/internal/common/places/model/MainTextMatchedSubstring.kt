/*
 * Holds a span as a length and its starting offset, with value equality.
 */
package co.zenlara.android.sdk.internal.common.places.model

data class MainTextMatchedSubstring(
    val length: Int,
    val offset: Int
)
