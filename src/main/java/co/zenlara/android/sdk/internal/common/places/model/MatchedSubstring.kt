/*
 * Holds a span as a length and its starting offset, with value equality.
 */
package co.zenlara.android.sdk.internal.common.places.model

data class MatchedSubstring(
    val length: Int,
    val offset: Int
)
