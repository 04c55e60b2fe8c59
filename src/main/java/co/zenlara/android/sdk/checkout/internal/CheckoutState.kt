/*
 * Stateless singleton checkout state; it holds no fields to compare or copy.
 */
package co.zenlara.android.sdk.checkout.internal

import co.zenlara.android.sdk.internal.common.mvi.ViewModelState

internal object CheckoutState : ViewModelState
