/*
 * Groups three identifier strings for email, phone and address, each defaulting to empty when not
 * supplied.
 */
package co.zenlara.android.sdk.internal.common.network.model

data class OrderShipToIds(
    val emailId: String = "",
    val phoneId: String = "",
    val addressId: String = ""
)
