/*
 * Sealed root of checkout effects; its direct subclasses live in this package.
 */
package co.zenlara.android.sdk.checkout.internal

import co.zenlara.android.sdk.internal.common.mvi.ViewModelEffect

internal sealed class CheckoutEffect() : ViewModelEffect
