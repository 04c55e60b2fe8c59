/*
 * Holds an app's identity and display fields, each defaulting to an empty string so none is null.
 */
package co.zenlara.android.sdk.internal.common.network.model

internal data class AppIdDetails(
    val appId: String = "",
    val platform: String = "",
    val country: String = "",
    val description: String = "",
    val logoUrl: String = "",
    val websiteName: String = "",
    val website: String = "",
) {
    companion object
}
