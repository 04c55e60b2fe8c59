/*
 * Holds the loader's two flags; both start false and change only through copy.
 */
package co.zenlara.android.sdk.checkout.internal.anim

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

internal data class OrderPlacedState(
    val orderReceived: Boolean = false,
    val orderInProgress: Boolean = false
) : ViewModelState
