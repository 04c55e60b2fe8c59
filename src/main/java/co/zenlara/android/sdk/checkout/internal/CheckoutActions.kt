/*
 * Sealed root for checkout view actions, under the shared ViewAction contract.
 */
package co.zenlara.android.sdk.checkout.internal

import co.zenlara.android.sdk.internal.common.mvi.ViewAction

internal sealed class CheckoutActions() : ViewAction
