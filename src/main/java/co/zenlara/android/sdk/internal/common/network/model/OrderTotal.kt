/*
 * Holds an order's monetary breakdown as nullable amounts, made Parcelable through Parcelize so it
 * can be passed in Android bundles.
 */
package co.zenlara.android.sdk.internal.common.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTotal(
    val subtotal: Amount? = null,
    val shipping: Amount? = null,
    val discount: Amount? = null,
    val credits: Amount? = null,
    val tax: Amount? = null,
    val total: Amount? = null
) : Parcelable {
    /**
     * Empty companion object, which lets extension functions attach to OrderTotal.
     */
    companion object
}
