/*
 * Option id and value pair, carried with their display names, that can be passed as a Parcelable.
 */
package co.zenlara.android.sdk.internal.common.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the four constructor properties.
 */
@Parcelize
internal data class OptionItemValue(
    val optionId: String,
    val optionValue: String,
    val optionIdDisplayName: String,
    val optionValueDisplayName: String
) : Parcelable
