/*
 * Holds an order item's display details as a Parcelable, and each field defaults to an empty
 * string rather than null.
 */
package co.zenlara.android.sdk.internal.common.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OrderItemMetadata(
    val url: String = "",
    val imageURL: String = "",
    val title: String = "",
    val description: String = ""
) : Parcelable
