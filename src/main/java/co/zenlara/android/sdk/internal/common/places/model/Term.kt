/*
 * Pairs a string value with its integer offset, with value equality.
 */
package co.zenlara.android.sdk.internal.common.places.model

data class Term(
    val offset: Int,
    val value: String
)
