/*
 * Parcelable discount record; by default it is display-only and has no code or amount.
 */
package co.zenlara.android.sdk.internal.common.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountDetail(val displayOnly: Boolean = true, val code: String? = null, val amount: Amount? = null) : Parcelable {
    companion object
}
