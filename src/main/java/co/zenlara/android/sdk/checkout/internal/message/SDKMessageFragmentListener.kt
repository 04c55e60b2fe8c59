/*
 * Callbacks for message-screen events. Each one has an empty default, so implementers override
 * only what they need.
 */
package co.zenlara.android.sdk.checkout.internal.message

import android.view.View

internal interface SDKMessageFragmentListener {

    fun onWindowClosed(type: String) {}

    fun onSDKClosed(type: String) {}

    fun onAdditionalCtaClicked(view: View) {}
}
