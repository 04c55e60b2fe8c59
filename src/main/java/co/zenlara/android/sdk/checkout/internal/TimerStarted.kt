package co.zenlara.android.sdk.checkout.internal

/**
 * Checkout effect with no fields, so a single object instance represents it.
 */
internal object TimerStarted : CheckoutEffect()
