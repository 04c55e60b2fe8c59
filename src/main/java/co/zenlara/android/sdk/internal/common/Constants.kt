/*
 * Groups reusable constants as compile-time values, so they also work in annotations and when
 * branches.
 */
package co.zenlara.android.sdk.internal.common

//----- reusable constants
object Constants {
    const val BATCHING_WINDOW: Int = 5000
    const val STRING_LABEL = "string"
}
