/*
 * Sealed ViewModelEffect root, so when-expressions over its variants can be exhaustive.
 */
package co.zenlara.android.sdk.checkout.internal.anim

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

sealed class OrderPlacedEffect : ViewModelEffect
