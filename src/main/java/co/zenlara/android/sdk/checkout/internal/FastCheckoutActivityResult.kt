/*
 * Public parcelable wrapper for a FastCheckoutEvent list; @Parcelize generates the parceling code.
 */
package co.zenlara.android.sdk.checkout.internal

import android.os.Parcelable

import co.zenlara.android.sdk.checkout.FastCheckoutEvent

import kotlinx.parcelize.Parcelize

@Parcelize
data class FastCheckoutActivityResult(val events: List<FastCheckoutEvent>) : Parcelable
