package co.zenlara.android.sdk.checkout.internal

/**
 * Checkout effect carrying no data; its singleton is the only instance.
 */
internal object UpgradeRequired : CheckoutEffect()
