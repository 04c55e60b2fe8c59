/*
 * Sealed base for order-complete effects; subtypes are usable wherever ViewModelEffect is
 * expected.
 */
package co.zenlara.android.sdk.checkout.internal.complete

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal sealed class OrderCompleteEffect: ViewModelEffect
