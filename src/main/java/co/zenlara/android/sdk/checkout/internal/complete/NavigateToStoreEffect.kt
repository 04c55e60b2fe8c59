/*
 * Payload-free OrderCompleteEffect singleton; one shared instance serves every emission.
 */
package co.zenlara.android.sdk.checkout.internal.complete

internal object NavigateToStoreEffect: OrderCompleteEffect()
