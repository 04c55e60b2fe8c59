/*
 * Sealed base for order-complete actions; subtypes are usable wherever ViewAction is expected.
 */
package co.zenlara.android.sdk.checkout.internal.complete

import co.zenlara.android.sdk.internal.common.mvi.ViewAction

internal sealed class OrderCompleteActions: ViewAction
