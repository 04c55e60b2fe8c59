package co.zenlara.android.sdk.checkout.internal

/**
 * Checkout effect with no data; one shared object serves every use.
 */
internal object ShowViewOrderMessage: CheckoutEffect()
