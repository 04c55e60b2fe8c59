/*
 * Redirection effect wrapping an SDKMessageType; its name shadows kotlin.Error in this package.
 */
package co.zenlara.android.sdk.checkout.internal

import co.zenlara.android.sdk.checkout.internal.message.SDKMessageType

internal data class Error(val sdkMessageType: SDKMessageType) : CheckoutEntryRedirectionEffect()
