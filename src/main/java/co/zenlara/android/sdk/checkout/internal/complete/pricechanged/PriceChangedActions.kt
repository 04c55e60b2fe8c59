/*
 * Sealed root of the screen's actions, so onAction's when covers every subclass without an else
 * branch.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

import co.zenlara.android.sdk.internal.common.mvi.ViewAction

sealed class PriceChangedActions : ViewAction
