/*
 * Payload-free OrderCompleteActions singleton; one shared instance serves every dispatch.
 */
package co.zenlara.android.sdk.checkout.internal.complete

internal object EditAddressClickEvent: OrderCompleteActions()
