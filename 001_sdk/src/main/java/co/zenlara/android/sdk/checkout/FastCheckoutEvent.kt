package co.zenlara.android.sdk.checkout

/**
 * Shorthand for wrapping this event in a FastCheckoutEventEffect.
 */
fun FastCheckoutEvent.toEffect() = FastCheckoutEventEffect(this)
