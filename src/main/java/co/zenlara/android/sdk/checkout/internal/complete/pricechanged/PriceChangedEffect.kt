/*
 * Effect type parameter of PriceChangedViewModel; no subclasses are declared in this file.
 */
package co.zenlara.android.sdk.checkout.internal.complete.pricechanged

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

sealed class PriceChangedEffect : ViewModelEffect
