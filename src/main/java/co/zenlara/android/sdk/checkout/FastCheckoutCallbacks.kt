/*
 * A host-side listener that receives checkout events through one method.
 */
package co.zenlara.android.sdk.checkout

interface FastCheckoutCallbacks {
    fun onFastCheckoutEvent(event: FastCheckoutEvent)
}
