package co.zenlara.android.sdk.checkout.internal.complete

/**
 * Action sent when the return to store component is pressed.
 *
 */
internal object ReturnToStoreClicked : OrderCompleteActions()
